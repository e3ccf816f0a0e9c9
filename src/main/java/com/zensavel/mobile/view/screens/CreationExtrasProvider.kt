package com.zensavel.mobile.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the [CreationExtras] based on the [extrasProducer] lambda or, if null, the owner's
 * [CreationExtras] if the owner is a [HasDefaultViewModelProviderFactory] or [CreationExtras.Empty]
 * otherwise.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * A non-null extrasProducer takes precedence, and lazyOwner is then never read. Owners without
     * a default factory get CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: when (val owner = lazyOwner.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
