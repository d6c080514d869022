// Stand-in for Meta Audience Network: only what the app calls; a load with a non-empty placement id succeeds.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final String message;

        InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Posts a fixed "Initialized" result to the main looper straight away, unlike the real
         * SDK, which first initialises the network.
         */
        public void initialize() {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitResult("Initialized")));
        }
    }
}
