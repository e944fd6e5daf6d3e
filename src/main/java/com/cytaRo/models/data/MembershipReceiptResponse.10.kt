package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MembershipReceiptResponse(
    @SerializedName("code"    ) val code    : String? = null,
    @SerializedName("error"   ) val error   : Boolean? = null,
    @SerializedName("message"        ) val message: String  = ""
,
    @SerializedName("data"    ) val data    : Data? = null
) {
    data class Data(
        @SerializedName("record"   ) val record   : Record? = Record()
    )

    data class Record(
        @SerializedName("Order"      ) val order      : Order? = Order()
    ) {
        data class Order(
            @SerializedName("ID"                 ) val iD                 : Int?     = null
,

            @SerializedName("Kitchen2Id"         ) val kitchen2Id         : String?  = null
,
            @SerializedName("ServiceCharge"      ) val serviceCharge      : Double?  = null
        ) {
            data class ItemsOrdered(
                @SerializedName("ID"                      ) val iD                      : Int?     = null
,
                @SerializedName("CourseFoodItemID"        ) val courseFoodItemID        : String?  = null
,
                @SerializedName("ServiceCharge"           ) val serviceCharge           : Double?  = null,
                @SerializedName("ServiceChargePercentage" ) val serviceChargePercentage : String?  = null
,
                @SerializedName("Title"                   ) val title                   : String?  = null,
                @SerializedName("UnitPrice"               ) val unitPrice               : Double?  = null,
                @SerializedName("CourseFoodItemDetailId"               ) val courseFoodItemDetailId : Int?  = null,
                @SerializedName("ComboOrderDetails"       ) val comboOrderDetails       : ComboOrderDetails? = ComboOrderDetails()
            ) {
                data class ComboOrderDetails(
                    @SerializedName("Id"    ) val id    : Int?    = null
,
                    @SerializedName("Title" ) val title : String? = null
                ) {
                    data class TaxGroup(
                        @SerializedName("ClubId"    ) val clubId    : Int?
,
                        @SerializedName("CreatedAt" ) val createdAt : String?
,
                        @SerializedName("Id"        ) val id        : Int?,
                        @SerializedName("Taxes"     ) val taxes     : List<Taxe>?,
                        @SerializedName("Title"     ) val title     : String?
,
                        @SerializedName("UpdatedAt" ) val updatedAt : String?
                    ) {
                        data class Taxe(
                            @SerializedName("ClubId"     ) val clubId     : Int?
,
                            @SerializedName("CreatedAt"  ) val createdAt  : String?
,
                            @SerializedName("Id"         ) val id         : Int?,
                            @SerializedName("Percentage" ) val percentage : Double?,
                            @SerializedName("Type"       ) val type       : String?,
                            @SerializedName("UpdatedAt"  ) val updatedAt  : String?
                        )
                    }
                }

                data class OrderLineItemServiceCharge(
                    @SerializedName("ClubId"                   ) val clubId                  : Int?
,
                    @SerializedName("CreatedAt"                ) val createdAt               : String?
,
                    @SerializedName("Id"                       ) val id                      : Int?,
                    @SerializedName("OrderDetailsId"           ) val orderDetailsId          : Any?,
                    @SerializedName("ServiceCharge"            ) val serviceCharge           : Double?
,
                    @SerializedName("ServiceChargePercentage"  ) val serviceChargePercentage : String? = ""
,
                    @SerializedName("UpdatedAt"                ) val updatedAt               : String?
                )

                data class OrderMenuOptionDetail(
                    @SerializedName("CourseFoodItemDetailId" ) val courseFoodItemDetailId : Int?,
                    @SerializedName("CourseFoodItemOptionID" ) val courseFoodItemOptionID : Int?
,
                    @SerializedName("ID"                     ) val iD                     : Int?,
                    @SerializedName("MenuOptionID"           ) val menuOptionID           : Int?,
                    @SerializedName("MenuOptionName"         ) val menuOptionName         : String?,
                    @SerializedName("MenuOptionPrice"        ) val menuOptionPrice        : Double?,
                    @SerializedName("OrderDetailID"          ) val orderDetailID          : Any?
,
                    @SerializedName("UnitDiscount"           ) val unitDiscount           : Double?,
                    @SerializedName("UnitPrice"              ) val unitPrice              : Double?
                )
            }
        }
    }
}
