// Stand-in for AppLovin MAX: only what the app calls; a load with a non-empty unit id succeeds.
package com.applovin.mediation;

public class MaxAd {
}
