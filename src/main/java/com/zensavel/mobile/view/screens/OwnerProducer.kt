/*
 * Wraps a producer lambda so each invoke calls it afresh and returns its ViewModelStoreOwner,
 * caching nothing.
 */
package com.zensavel.mobile.view.screens

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by [producer].
 */
class OwnerProducer(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
