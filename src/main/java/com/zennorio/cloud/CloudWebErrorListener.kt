package com.zennorio.cloud

interface CloudWebErrorListener {

    /**
     * Fired when the portal page itself fails to load; HomeActivity then allows back.
     */
    fun onErrorOccurred()
}
