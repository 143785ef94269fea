package com.zennorio.cloud

interface CloudWebErrorListener {

    /**
     * Fired on any web view load error; HomeActivity then allows back.
     */
    fun onErrorOccurred()
}
