package com.zensavel.mobile.adapter

/**
 * Implemented by a host that shows the ticket details sheet.
 */
interface AdapterCallback
