package com.zensavel.mobile.datamodel

import java.io.Serializable

/**
 * A traveller's identity proof, as booked.
 */
class PassengerRequestModel : Serializable
