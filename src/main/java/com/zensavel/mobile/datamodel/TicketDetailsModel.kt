/*
 * Holds the details of a booked bus ticket so they can be passed between Android components as a
 * Parcelable. It covers the outward trip, an optional return trip, the passengers and fare
 * breakdowns, and a set of darshan fields. writeToParcel flattens every property into a Parcel in
 * one fixed order. The Parcel constructor reads them back in that same order, and CREATOR is the
 * entry point the framework calls to rebuild an instance. Every property is nullable and mutable,
 * so an instance can start empty and be filled in step by step.
 */
package com.zensavel.mobile.datamodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Each property has a default, so a no-argument instance is possible: strings and lists start
 * null, and the two flags start false.
 */
data class TicketDetailsModel (

    var source: String?= null,
    var destination: String?= null,
    var mobileNo: String?= null,
    var email: String?= null,
    var busPartner: String?= null,
    var serviceNo: String?= null,
    var busType: String?= null,
    var seatNo: String?= null,
    var boardingPoint: String?= null,
    var boardingPlace: String?= null,
    var boardingTime: String?= null,
    var boardingDate: String?= null,
    var droppingPoint: String?= null,
    var droppingPlace: String?= null,
    var droppingTime: String?= null,
    var droppingDate: String?= null,
    var totalFare: String?= null,
    var passengers: ArrayList<ABPassengerInfo>?= null,
    var passengersIdProof : ArrayList<PassengerRequestModel>?= null,
    var seatList: ArrayList<String>?= null,
    var returnSeatList: ArrayList<String>?=null,
    var fareDetailsList: List<ABFareObjResponse>?= null,
    var inclusiveFareDetailsList:List<ABFareObjResponse>?= null,
    var discountFareDetailsList: List<ABFareObjResponse>?= null,
    var netPayableList:List<ABFareObjResponse>?= null,

    //for rt bus
    var returnSeatNo: String?= null,
    var returnSource: String?= null,
    var returnDestination: String?= null,
    var returnBusPartner: String?= null,
    var returnServiceNo: String?= null,
    var returnBusType: String?= null,
    var returnBoardingPoint: String?= null,
    var returnBoardingPlace: String?= null,
    var returnBoardingTime: String?= null,
    var returnBoardingDate: String?= null,
    var returnDroppingPoint: String?= null,
    var returnDroppingPlace: String?= null,
    var returnDroppingTime: String?= null,
    var returnDroppingDate: String?= null,
    var returnEnable: Boolean?= false,

    var isChildAvailable:Boolean?=false,


    //darshan Fields
    var darshanSlot: String?= null,
    var darshanSlotDetail: String?= null,
    var darshanBoardingPoint:String?=null,
    var darshanDroppingPoint:String?=null,
    var darshanBoardingTirupathiPassValidity: String?= null,
    var darshanBoardingTirumalaPassValidity: String?= null,

) : Parcelable {
    // Reads values positionally and must mirror writeToParcel exactly, because a Parcel carries no
    // field names. If two writeString calls were swapped, for example source and destination, each
    // value would silently land in the other property. A mismatched list or Boolean read would
    // also shift every later field. Each list is rebuilt with readArrayList using its element
    // class's loader, and the cast to the declared type is unchecked.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(ABPassengerInfo::class.java.classLoader) as ArrayList<ABPassengerInfo>?,
        parcel.readArrayList(PassengerRequestModel::class.java.classLoader) as ArrayList<PassengerRequestModel>?,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readArrayList(ABFareObjResponse::class.java.classLoader) as List<ABFareObjResponse>?,
        parcel.readArrayList(ABFareObjResponse::class.java.classLoader) as List<ABFareObjResponse>?,
        parcel.readArrayList(ABFareObjResponse::class.java.classLoader) as List<ABFareObjResponse>?,
        parcel.readArrayList(ABFareObjResponse::class.java.classLoader) as List<ABFareObjResponse>?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

    )

    // The write order here is the contract for the Parcel constructor. The outward-trip strings
    // come first, then the seven lists, then the return-trip strings and flags, and the darshan
    // strings come last.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(destination)
        parcel.writeString(mobileNo)
        parcel.writeString(email)
        parcel.writeString(busPartner)
        parcel.writeString(serviceNo)
        parcel.writeString(busType)
        parcel.writeString(seatNo)
        parcel.writeString(boardingPoint)
        parcel.writeString(boardingPlace)
        parcel.writeString(boardingTime)
        parcel.writeString(boardingDate)
        parcel.writeString(droppingPoint)
        parcel.writeString(droppingPlace)
        parcel.writeString(droppingTime)
        parcel.writeString(droppingDate)
        parcel.writeString(totalFare)
        // writeList records a null marker when the list is null, so readArrayList hands null back
        // rather than an empty list.
        parcel.writeList(passengers)
        parcel.writeList(passengersIdProof)
        // writeStringList pairs with createStringArrayList in the constructor, and a null list is
        // restored as null.
        parcel.writeStringList(seatList)
        parcel.writeStringList(returnSeatList)
        parcel.writeList(fareDetailsList)
        parcel.writeList(inclusiveFareDetailsList)
        parcel.writeList(discountFareDetailsList)
        parcel.writeList(netPayableList)

        // Return-trip values are written after the fare lists, in the same order as the return
        // properties are declared.
        parcel.writeString(returnSeatNo)
        parcel.writeString(returnSource)
        parcel.writeString(returnDestination)
        parcel.writeString(returnBusPartner)
        parcel.writeString(returnServiceNo)
        parcel.writeString(returnBusType)
        parcel.writeString(returnBoardingPoint)
        parcel.writeString(returnBoardingPlace)
        parcel.writeString(returnBoardingTime)
        parcel.writeString(returnBoardingDate)
        parcel.writeString(returnDroppingPoint)
        parcel.writeString(returnDroppingPlace)
        parcel.writeString(returnDroppingTime)
        parcel.writeString(returnDroppingDate)
        // writeValue tags the value's type, so a null Boolean survives the round trip. The
        // reader's as? cast then yields null, not the declared false default.
        parcel.writeValue(returnEnable)

        // isChildAvailable follows returnEnable, matching the two consecutive readValue calls in
        // the constructor.
        parcel.writeValue(isChildAvailable)

        // The darshan strings are written last, so new properties appended here must also be read
        // after the darshan reads.
        parcel.writeString(darshanSlot)
        parcel.writeString(darshanSlotDetail)
        parcel.writeString(darshanBoardingPoint)
        parcel.writeString(darshanDroppingPoint)
        parcel.writeString(darshanBoardingTirupathiPassValidity)
        parcel.writeString(darshanBoardingTirumalaPassValidity)

    }

    // Returns 0, meaning the flattened contents declare no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Because the companion is named CREATOR, the framework can find it as the class's static
    // CREATOR field when it unparcels this type.
    companion object CREATOR : Parcelable.Creator<TicketDetailsModel> {
        override fun createFromParcel(parcel: Parcel): TicketDetailsModel {
            return TicketDetailsModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<TicketDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
