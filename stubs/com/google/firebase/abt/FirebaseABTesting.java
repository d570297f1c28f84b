package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase A/B Testing (the SDK is not served here): keeps the experiments that
 * app/tasks/CallbackAdapter hands over after an activation, each a map of its string fields.
 */
public final class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public void replaceAllExperiments(List<Map<String, String>> replacement) throws AbtException {
        if (replacement == null) {
            throw new AbtException("The replacement experiment list is null.");
        }
        experiments.clear();
        experiments.addAll(replacement);
    }
}
