/*
 * Holds one sales style's option values as strings, one per named property, and passes them
 * between components as a Parcelable. writeToParcel writes the 102 string properties in
 * constructor order and then filterFrag as one byte. CREATOR reads them back in exactly that
 * order, so the two lists must stay aligned position by position. The extension functions look
 * values up by property name through Gson, build per-option unions over lists of these beans and
 * set filterFrag in place, and the flag then travels through the parcel with everything else.
 * Because this is a data class, equals, hashCode and copy include filterFrag too, so two beans
 * that differ only in that flag are unequal.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 销售车型的配置项（差异项）。属性名即 CarOptionEnum 的常量名，值都按字符串保存。
 * filterFrag is not part of the server data: it marks whether the style still matches the
 * options chosen on the diff screen.
 */
data class HeterogeneityBean(
    var mjsid: String = "",
    var partFlag: String = "",
    var salesName: String = "",
    var guidingPrice: String = "",
    var ownershipNumber: String = "",
    var priority: String = "",
    var driveMode: String = "",
    var seats: String = "",
    var sportBodyDressUpKits: String = "",
    var keylessGo: String = "",
    var remoteControl: String = "",
    var keylessEntry: String = "",
    var rearViewCamera: String = "",
    var epb: String = "",
    var panoramicSunroof: String = "",
    var sunroof: String = "",
    var steeringWheelWithShift: String = "",
    var cruiseControl: String = "",
    var ledHeadlamp: String = "",
    var hidHeadlamp: String = "",
    var dippedLights: String = "",
    var highBeam: String = "",
    var acc: String = "",
    var intelligentStopStart: String = "",
    var tirePressureMonitor: String = "",
    var hud: String = "",
    var gps: String = "",
    var daytimeRunningLamp: String = "",
    var adaptiveHeadlamp: String = "",
    var acZoneControl: String = "",
    var rearAc: String = "",
    var blis: String = "",
    var multifunctionSteeringWheel: String = "",
    var lengthAdjustableSteeringWheel: String = "",
    var heightAdjustableSteeringWheel: String = "",
    var electricAdjustableSteeringWheel: String = "",
    var leatherSteeringWheel: String = "",
    var autoDimmingInsideMirror: String = "",
    var electricallyAdjustableOutsideMirror: String = "",
    var heatedOutsideMirror: String = "",
    var powerFoldOutsideMirror: String = "",
    var frontFogLamp: String = "",
    var variableSuspension: String = "",
    var airSuspension: String = "",
    var autoAc: String = "",
    var headlampWasher: String = "",
    var abs: String = "",
    var asr: String = "",
    var multiDiscCd: String = "",
    var multiDiscDvd: String = "",
    var singleDiscCd: String = "",
    var singleDiscDvd: String = "",
    var lcdScreen: String = "",
    var leatherSeat: String = "",
    var panoramicCamera: String = "",
    var rainSensingWipers: String = "",
    var rearParkingAid: String = "",
    var rearWiper: String = "",
    var sportSeat: String = "",
    var parkingAssist: String = "",
    var frontTyre: String = "",
    var rearTyre: String = "",
    var rimsMaterial: String = "",
    var driverSeatPowerAdjustable: String = "",
    var frontSeatHeater: String = "",
    var heightAdjustableSeat: String = "",
    var memorySeat: String = "",
    var overallRearSeatsFoldDown: String = "",
    var passengerSeatPowerAdjustable: String = "",
    var rearSeatHeater: String = "",
    var mp3: String = "",
    var antiPinchGlass: String = "",
    var powerTailgate: String = "",
    var electricSuctionDoor: String = "",
    var heightAdjustableHeadlamp: String = "",
    var rearBackWindowGlassBlind: String = "",
    var rearSeatPowerAdjustable: String = "",
    var bluetooth: String = "",
    var frontCenterArmrest: String = "",
    var rearSeatsProportionFoldDown: String = "",
    var seatVentilation: String = "",
    var secondRowBackrestAdjustable: String = "",
    var secondRowSeatPositionAdjustable: String = "",
    var thirdRowSeat: String = "",
    var esp: String = "",
    var activeSteering: String = "",
    var eba: String = "",
    var ebd: String = "",
    var hdc: String = "",
    var rearSideWindowGlassBlind: String = "",
    var rearPowerWindow: String = "",
    var rearSideAirbag: String = "",
    var rearCurtainAirbag: String = "",
    var rearEntertainmentScreen: String = "",
    var rearCenterArmrest: String = "",
    var rearSuspension: String = "",
    var frontPowerWindow: String = "",
    var frontSideAirbag: String = "",
    var frontCurtainAirbag: String = "",
    var frontSuspension: String = "",
    var kneeAirbag: String = "",
    var modelYear: String = "",
    var filterFrag: Boolean = true
) : Parcelable {
    // No file descriptors are written, so the content flags are 0.
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order and read back in the same order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel keeps no field names, only order: the first string read is taken as mjsid, the
        // second as partFlag, and so on. If the partFlag write here were removed, salesName's
        // value would arrive in partFlag and every later property would receive its neighbour's
        // value.
        parcel.writeString(mjsid)
        parcel.writeString(partFlag)
        parcel.writeString(salesName)
        // The price stays text like every other value; nothing here parses it, so whatever string
        // the bean holds is carried through unchanged.
        parcel.writeString(guidingPrice)
        parcel.writeString(ownershipNumber)
        // getPriorityNameUnion splits this value on commas, trims each part and drops empty parts.
        // For example, "seats, abs,,gps" gives the ordered keys seats, abs and gps, each mapped to
        // "". Those keys are later looked up with bean[key], so they only find values when they
        // match property names declared here.
        parcel.writeString(priority)
        parcel.writeString(driveMode)
        parcel.writeString(seats)
        parcel.writeString(sportBodyDressUpKits)
        // Every property is also reachable by its own name through HeterogeneityBean.get, which
        // turns the whole bean into a Gson JSON tree and reads the member of that name. Renaming a
        // property therefore changes its key, and lookups with the old name return null.
        parcel.writeString(keylessGo)
        parcel.writeString(remoteControl)
        parcel.writeString(keylessEntry)
        parcel.writeString(rearViewCamera)
        parcel.writeString(epb)
        parcel.writeString(panoramicSunroof)
        parcel.writeString(sunroof)
        parcel.writeString(steeringWheelWithShift)
        parcel.writeString(cruiseControl)
        parcel.writeString(ledHeadlamp)
        parcel.writeString(hidHeadlamp)
        parcel.writeString(dippedLights)
        parcel.writeString(highBeam)
        // An empty string counts as no value. toUnion drops empties, so a style holding "" for an
        // option adds nothing to that option's set of choices.
        parcel.writeString(acc)
        parcel.writeString(intelligentStopStart)
        parcel.writeString(tirePressureMonitor)
        parcel.writeString(hud)
        parcel.writeString(gps)
        parcel.writeString(daytimeRunningLamp)
        parcel.writeString(adaptiveHeadlamp)
        parcel.writeString(acZoneControl)
        parcel.writeString(rearAc)
        parcel.writeString(blis)
        parcel.writeString(multifunctionSteeringWheel)
        parcel.writeString(lengthAdjustableSteeringWheel)
        parcel.writeString(heightAdjustableSteeringWheel)
        parcel.writeString(electricAdjustableSteeringWheel)
        parcel.writeString(leatherSteeringWheel)
        parcel.writeString(autoDimmingInsideMirror)
        parcel.writeString(electricallyAdjustableOutsideMirror)
        parcel.writeString(heatedOutsideMirror)
        parcel.writeString(powerFoldOutsideMirror)
        parcel.writeString(frontFogLamp)
        // Example of toUnion with key abs over four beans holding "A", "", "B" and "A": the result
        // is abs -> {A, B}, in first-seen order because a LinkedHashSet is used.
        parcel.writeString(variableSuspension)
        parcel.writeString(airSuspension)
        parcel.writeString(autoAc)
        parcel.writeString(headlampWasher)
        parcel.writeString(abs)
        parcel.writeString(asr)
        parcel.writeString(multiDiscCd)
        parcel.writeString(multiDiscDvd)
        parcel.writeString(singleDiscCd)
        parcel.writeString(singleDiscDvd)
        parcel.writeString(lcdScreen)
        parcel.writeString(leatherSeat)
        parcel.writeString(panoramicCamera)
        parcel.writeString(rainSensingWipers)
        parcel.writeString(rearParkingAid)
        parcel.writeString(rearWiper)
        parcel.writeString(sportSeat)
        parcel.writeString(parkingAssist)
        parcel.writeString(frontTyre)
        parcel.writeString(rearTyre)
        // filter() compares values as exact strings. With priorities {abs: "A", gps: ""}, a bean
        // with abs "A" gets filterFrag true whatever gps holds, while abs "B" gets false. An empty
        // priorities map marks every bean true.
        parcel.writeString(rimsMaterial)
        parcel.writeString(driverSeatPowerAdjustable)
        parcel.writeString(frontSeatHeater)
        parcel.writeString(heightAdjustableSeat)
        parcel.writeString(memorySeat)
        parcel.writeString(overallRearSeatsFoldDown)
        parcel.writeString(passengerSeatPowerAdjustable)
        parcel.writeString(rearSeatHeater)
        parcel.writeString(mp3)
        parcel.writeString(antiPinchGlass)
        parcel.writeString(powerTailgate)
        parcel.writeString(electricSuctionDoor)
        parcel.writeString(heightAdjustableHeadlamp)
        parcel.writeString(rearBackWindowGlassBlind)
        parcel.writeString(rearSeatPowerAdjustable)
        parcel.writeString(bluetooth)
        parcel.writeString(frontCenterArmrest)
        parcel.writeString(rearSeatsProportionFoldDown)
        parcel.writeString(seatVentilation)
        parcel.writeString(secondRowBackrestAdjustable)
        // Each bean[key] call made by filter() serializes the whole bean again. It happens once
        // per chosen non-empty option per bean, because the empty-value check short-circuits
        // first.
        parcel.writeString(secondRowSeatPositionAdjustable)
        parcel.writeString(thirdRowSeat)
        parcel.writeString(esp)
        parcel.writeString(activeSteering)
        parcel.writeString(eba)
        parcel.writeString(ebd)
        parcel.writeString(hdc)
        parcel.writeString(rearSideWindowGlassBlind)
        parcel.writeString(rearPowerWindow)
        parcel.writeString(rearSideAirbag)
        parcel.writeString(rearCurtainAirbag)
        parcel.writeString(rearEntertainmentScreen)
        parcel.writeString(rearCenterArmrest)
        parcel.writeString(rearSuspension)
        parcel.writeString(frontPowerWindow)
        parcel.writeString(frontSideAirbag)
        parcel.writeString(frontCurtainAirbag)
        parcel.writeString(frontSuspension)
        parcel.writeString(kneeAirbag)
        // modelYear is the last string. A new property can go anywhere in the sequence, provided
        // its write and its read sit at the same position in both lists.
        parcel.writeString(modelYear)
        // The flag is stored as one byte, 1 for true and 0 for false. CREATOR treats any non-zero
        // byte as true. Its default of true means a new bean counts as matching until filter() has
        // run.
        parcel.writeByte(if (filterFrag) 1 else 0)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable mechanism looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<HeterogeneityBean> {
        /**
         * The named arguments tie each read visibly to its property, but Kotlin evaluates
         * arguments in the order written, so this order, not the names, must match the writes.
         * Each readString()!! throws NullPointerException if the string at that position is null.
         * writeToParcel only writes the non-null property values.
         */
        override fun createFromParcel(parcel: Parcel): HeterogeneityBean = HeterogeneityBean(
            mjsid = parcel.readString()!!,
            partFlag = parcel.readString()!!,
            salesName = parcel.readString()!!,
            guidingPrice = parcel.readString()!!,
            ownershipNumber = parcel.readString()!!,
            priority = parcel.readString()!!,
            driveMode = parcel.readString()!!,
            seats = parcel.readString()!!,
            sportBodyDressUpKits = parcel.readString()!!,
            keylessGo = parcel.readString()!!,
            remoteControl = parcel.readString()!!,
            keylessEntry = parcel.readString()!!,
            rearViewCamera = parcel.readString()!!,
            epb = parcel.readString()!!,
            panoramicSunroof = parcel.readString()!!,
            sunroof = parcel.readString()!!,
            steeringWheelWithShift = parcel.readString()!!,
            cruiseControl = parcel.readString()!!,
            ledHeadlamp = parcel.readString()!!,
            hidHeadlamp = parcel.readString()!!,
            dippedLights = parcel.readString()!!,
            highBeam = parcel.readString()!!,
            acc = parcel.readString()!!,
            intelligentStopStart = parcel.readString()!!,
            tirePressureMonitor = parcel.readString()!!,
            hud = parcel.readString()!!,
            gps = parcel.readString()!!,
            daytimeRunningLamp = parcel.readString()!!,
            adaptiveHeadlamp = parcel.readString()!!,
            acZoneControl = parcel.readString()!!,
            rearAc = parcel.readString()!!,
            blis = parcel.readString()!!,
            multifunctionSteeringWheel = parcel.readString()!!,
            lengthAdjustableSteeringWheel = parcel.readString()!!,
            heightAdjustableSteeringWheel = parcel.readString()!!,
            electricAdjustableSteeringWheel = parcel.readString()!!,
            leatherSteeringWheel = parcel.readString()!!,
            autoDimmingInsideMirror = parcel.readString()!!,
            electricallyAdjustableOutsideMirror = parcel.readString()!!,
            heatedOutsideMirror = parcel.readString()!!,
            powerFoldOutsideMirror = parcel.readString()!!,
            frontFogLamp = parcel.readString()!!,
            variableSuspension = parcel.readString()!!,
            airSuspension = parcel.readString()!!,
            autoAc = parcel.readString()!!,
            headlampWasher = parcel.readString()!!,
            abs = parcel.readString()!!,
            asr = parcel.readString()!!,
            multiDiscCd = parcel.readString()!!,
            multiDiscDvd = parcel.readString()!!,
            singleDiscCd = parcel.readString()!!,
            singleDiscDvd = parcel.readString()!!,
            lcdScreen = parcel.readString()!!,
            leatherSeat = parcel.readString()!!,
            panoramicCamera = parcel.readString()!!,
            rainSensingWipers = parcel.readString()!!,
            rearParkingAid = parcel.readString()!!,
            rearWiper = parcel.readString()!!,
            sportSeat = parcel.readString()!!,
            parkingAssist = parcel.readString()!!,
            frontTyre = parcel.readString()!!,
            rearTyre = parcel.readString()!!,
            rimsMaterial = parcel.readString()!!,
            driverSeatPowerAdjustable = parcel.readString()!!,
            frontSeatHeater = parcel.readString()!!,
            heightAdjustableSeat = parcel.readString()!!,
            memorySeat = parcel.readString()!!,
            overallRearSeatsFoldDown = parcel.readString()!!,
            passengerSeatPowerAdjustable = parcel.readString()!!,
            rearSeatHeater = parcel.readString()!!,
            mp3 = parcel.readString()!!,
            antiPinchGlass = parcel.readString()!!,
            powerTailgate = parcel.readString()!!,
            electricSuctionDoor = parcel.readString()!!,
            heightAdjustableHeadlamp = parcel.readString()!!,
            rearBackWindowGlassBlind = parcel.readString()!!,
            rearSeatPowerAdjustable = parcel.readString()!!,
            bluetooth = parcel.readString()!!,
            frontCenterArmrest = parcel.readString()!!,
            rearSeatsProportionFoldDown = parcel.readString()!!,
            seatVentilation = parcel.readString()!!,
            secondRowBackrestAdjustable = parcel.readString()!!,
            secondRowSeatPositionAdjustable = parcel.readString()!!,
            thirdRowSeat = parcel.readString()!!,
            esp = parcel.readString()!!,
            activeSteering = parcel.readString()!!,
            eba = parcel.readString()!!,
            ebd = parcel.readString()!!,
            hdc = parcel.readString()!!,
            rearSideWindowGlassBlind = parcel.readString()!!,
            rearPowerWindow = parcel.readString()!!,
            rearSideAirbag = parcel.readString()!!,
            rearCurtainAirbag = parcel.readString()!!,
            rearEntertainmentScreen = parcel.readString()!!,
            rearCenterArmrest = parcel.readString()!!,
            rearSuspension = parcel.readString()!!,
            frontPowerWindow = parcel.readString()!!,
            frontSideAirbag = parcel.readString()!!,
            frontCurtainAirbag = parcel.readString()!!,
            frontSuspension = parcel.readString()!!,
            kneeAirbag = parcel.readString()!!,
            modelYear = parcel.readString()!!,
            filterFrag = parcel.readByte() != 0.toByte()
        )

        /**
         * Returns an array of nulls of the requested size for the framework to fill when it
         * unparcels arrays of these beans.
         */
        override fun newArray(size: Int): Array<HeterogeneityBean?> = arrayOfNulls(size)
    }
}
