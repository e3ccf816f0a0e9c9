/*
 * Pins the order in which CreationExtrasProvider picks view-model creation extras: a given
 * producer first, then the owner's defaults, then empty.
 */
package com.zensavel.mobile.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.Assert.assertSame
import org.junit.Test

class CreationExtrasProviderTest {
    /**
     * A single shared instance, so assertSame can tell the owner's extras apart from any freshly
     * made ones.
     */
    private val ownerExtras = MutableCreationExtras()

    private open class Owner : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    private inner class OwnerWithFactory : Owner(), HasDefaultViewModelProviderFactory {
        /**
         * A factory with no overrides; only the default extras matter here.
         */
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {}
        override val defaultViewModelCreationExtras: CreationExtras get() = ownerExtras
    }

    @Test
    fun producerWinsThenOwnerDefaultsThenEmpty() {
        val produced = MutableCreationExtras()
        // The owner is lazy and its initializer throws, so this passes only if having a producer
        // means the owner is never read.
        assertSame(produced, CreationExtrasProvider({ produced }, lazy { error("the owner is not read") })())
        assertSame(ownerExtras, CreationExtrasProvider(null, lazy { OwnerWithFactory() })())
        // An owner with no default factory has no extras of its own, so the provider falls back to
        // CreationExtras.Empty.
        assertSame(CreationExtras.Empty, CreationExtrasProvider(null, lazy { Owner() })())
    }
}
