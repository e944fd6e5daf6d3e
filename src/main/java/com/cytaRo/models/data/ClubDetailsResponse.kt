/*
 * Describes the JSON reply for one club's details as a tree of Gson-mapped data classes: an
 * envelope carrying Message and Status around a Record, whose Club holds address, name, courses,
 * member-portal sections, name/value settings and one object per payment processor. Gson matches
 * each JSON key to a property through its SerializedName, so a Kotlin property can be renamed
 * freely but changing an annotation string breaks the mapping. Every property is nullable, so a
 * key missing from the reply reads as null and each reader must check before use.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * Status is a plain Int and Message free text; nothing here interprets either, so any success test
 * is up to the caller.
 */
data class ClubDetailsResponse(
    @SerializedName("Message") val message: String?,
    @SerializedName("Record") val record: Record?,
    @SerializedName("Status") val status: Int?
) {
    /**
     * A reply without a Record key yields record == null, not an empty Club.
     */
    data class Record(
        @SerializedName("Club") val club: Club?
    ) {
        /**
         * Properties typed Any? hold whatever Gson builds from the raw JSON, such as a Double for
         * a number or a map for an object, so casting them needs care.
         */
        data class Club(
            @SerializedName("ADDRESS") val aDDRESS: String?,
            @SerializedName("AuthorizeNetAccounts") val authorizeNetAccounts: List<Any?>?,
            @SerializedName("BasysAccount") val basysAccount: Any?,
            @SerializedName("BluePayAccount") val bluePayAccount: Any?,
            @SerializedName("BraintreeAccount") val braintreeAccount: BraintreeAccount?,
            @SerializedName("CardConnectAccount") val cardConnectAccount: CardConnectAccount?,
            @SerializedName("Courses") val courses: List<Course?>?,
            @SerializedName("FirstPayAccount") val firstPayAccount: FirstPayAccount?,
            @SerializedName("ID") val iD: Int?,
            @SerializedName("Logo") val logo: Any?,
            @SerializedName("MemberPortalSections") val memberPortalSections: List<MemberPortalSection?>?,
            @SerializedName("Name") val name: String?,
            @SerializedName("Settings") val settings: List<Setting?>?
        ) {
            data class BraintreeAccount(
                @SerializedName("BTSubMerchantId") val bTSubMerchantId: String?
            )

            /**
             * CreatedAt arrives as an unparsed string, while UpdatedAt and the other Any? fields
             * keep whatever raw JSON type the reply sends.
             */
            data class CardConnectAccount(
                @SerializedName("ACHMerchantID") val aCHMerchantID: Any?,
                @SerializedName("AuthorizationKey") val authorizationKey: Any?,
                @SerializedName("CardPointePassword") val cardPointePassword: String?,
                @SerializedName("CardPointeUserName") val cardPointeUserName: String?,
                @SerializedName("ClubId") val clubId: Int?,
                @SerializedName("CreatedAt") val createdAt: String?,
                @SerializedName("GF_CardConnectPaymentMethod") val gFCardConnectPaymentMethod: List<Any?>?,
                @SerializedName("GF_CourseInfo") val gFCourseInfo: Any?,
                @SerializedName("GF_Terminal") val gFTerminal: Any?,
                @SerializedName("HSN") val hSN: Any?,
                @SerializedName("ID") val iD: Int?,
                @SerializedName("MerchantId") val merchantId: String?,
                @SerializedName("MerchantName") val merchantName: String?,
                @SerializedName("TerminalId") val terminalId: Any?,
                @SerializedName("UpdatedAt") val updatedAt: Any?,
                @SerializedName("UseSwipe") val useSwipe: Boolean?
            )

            data class Course(
                @SerializedName("ID") val iD: Int?,
                @SerializedName("Name") val name: String?
            )

            data class FirstPayAccount(
                @SerializedName("ACHMerchantID") val aCHMerchantID: String?,
                @SerializedName("AchProcessorID") val achProcessorID: String?,
                @SerializedName("BankID") val bankID: String?,
                @SerializedName("Id") val id: Int?,
                @SerializedName("MerchantID") val merchantID: String?,
                @SerializedName("RestAPIMerchantKey") val restAPIMerchantKey: String?,
                @SerializedName("RestAPIProcessorID") val restAPIProcessorID: String?,
                @SerializedName("SpreedlyGatewayToken") val spreedlyGatewayToken: String?,
                @SerializedName("TID") val tID: String?,
                @SerializedName("TransactionCenterID") val transactionCenterID: String?,
                @SerializedName("WithSpreedly") val withSpreedly: Boolean?
            )

            /**
             * The list keeps the order of the JSON array, and nothing here sorts by DisplayOrder.
             */
            data class MemberPortalSection(
                @SerializedName("DisplayOrder") val displayOrder: Int?,
                @SerializedName("Identifier") val identifier: String?,
                @SerializedName("Title") val title: String?
            )

            /**
             * Settings form a list of pairs, not a map, so finding one means scanning by Name, and
             * a repeated Name stays as separate entries; values are strings even when they hold
             * numbers.
             */
            data class Setting(
                @SerializedName("Name") val name: String?,
                @SerializedName("Value") val value: String?
            )
        }
    }
}
