/*
 * Callback that receives one piece of data as a String.
 */
package com.cytaRo.listeners

interface CallbackListener {
    fun onDataReceived(data: String)
}
