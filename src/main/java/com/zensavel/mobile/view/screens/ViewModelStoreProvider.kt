package com.zensavel.mobile.view.screens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the lazily resolved owner.
 */
class ViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading lazyOwner.value resolves the owner on the first call only.
     */
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
