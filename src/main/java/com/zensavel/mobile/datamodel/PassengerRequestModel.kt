package com.zensavel.mobile.datamodel

/**
 * A traveller's identity proof, as booked.
 */
class PassengerRequestModel
