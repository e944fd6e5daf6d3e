// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, no longer served):
// holds what the app describes; nothing is sent anywhere.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
    public static Action newView(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
