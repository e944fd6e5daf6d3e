package com.bbpos.controller;

import java.util.Hashtable;

/** Key-injection callbacks an app's listener may also implement. */
public class KeyInjectionController {
    public interface Listener {
        /**
         * isSuccess gives the outcome; data carries the returned fields by name.
         */
        void onReturnInjectMasterKeyResult(boolean isSuccess, Hashtable<String, String> data);
    }
}
