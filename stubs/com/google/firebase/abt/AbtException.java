package com.google.firebase.abt;

/**
 * Stand-in for Firebase A/B Testing's exception (the SDK is not served here), caught by
 * app/tasks/CallbackAdapter.
 */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
