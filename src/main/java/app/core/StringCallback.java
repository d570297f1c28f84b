/*
 * Callback that receives a single string value.
 */
package app.core;

public interface StringCallback {
    void accept(String value);
}
