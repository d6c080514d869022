// Stand-in for Meta Audience Network: only what the app calls; a load with a non-empty placement id succeeds.
package com.facebook.ads;

public interface Ad {
}
