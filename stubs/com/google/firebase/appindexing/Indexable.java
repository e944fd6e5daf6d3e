// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, no longer served):
// holds what the app describes; nothing is sent anywhere.
package com.google.firebase.appindexing;

public interface Indexable {
    final class Builder {
        private String name;
        private String url;

        public Builder setName(String name) { this.name = name; return this; }
        public Builder setUrl(String url) { this.url = url; return this; }

        public Indexable build() {
            final String builtName = name, builtUrl = url;
            return new Indexable() {
                @Override
                public String toString() {
                    return builtName + " " + builtUrl;
                }
            };
        }
    }
}
