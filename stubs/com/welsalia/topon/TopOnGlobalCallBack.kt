// Stand-in for the TopOn ad SDK's global callback holder (no registry serves TopOn): only the ad
// kinds that the app names in its splash ad configs.
package com.welsalia.topon

object TopOnGlobalCallBack {

    enum class AdType {
        INTERSTITIAL,
        BANNER,
        REWARD
    }
}
