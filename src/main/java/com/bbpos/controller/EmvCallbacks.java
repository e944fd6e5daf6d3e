package com.bbpos.controller;

import java.util.Hashtable;

/** Extra EMV callbacks an app's listener may also implement. */
public class EmvCallbacks {
    public interface EmvListener {
        /**
         * Implemented by the app; each method reports one finished reader operation.
         */
        void onReturnKeyExchangeResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnIntegrityCheckResult(boolean isSuccess);
    }
}
