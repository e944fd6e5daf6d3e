/*
 * Maps the JSON body of a membership receipt response onto nested, read-only Kotlin data classes
 * that Gson fills by reflection. The root holds a message and a status code, and wraps a Record
 * whose Order carries the order's totals, customer, ordered items, payments and terminal. Each
 * property is bound to its JSON key by @SerializedName, so Gson walks from the root down through
 * Record and Order into the nested types, and a missing key or JSON null leaves that property
 * null. The only logic is two display getters on ItemsOrdered and two hand-written toString
 * methods; no call order is needed.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * Root of the response. Gson matches each key exactly and case-sensitively against the annotation,
 * so message, record and status can each be null independently, and callers must check record
 * before reaching into the order.
 */
data class MembershipReceiptResponse(
    @SerializedName("Message") val message: String?,
    @SerializedName("Record") val record: Record?,
    @SerializedName("Status") val status: Int?
) {
    /**
     * Wraps the single Order plus several side lists. Only order and refundedOrders lack defaults,
     * so there is no no-arg constructor and Gson builds the object without running the Kotlin
     * constructor; the null defaults then matter only when Kotlin code creates a Record. Elements
     * of the List<Any?> fields arrive in Gson's generic shapes: JSON objects become maps, arrays
     * become lists and numbers become Double. The RowCount fields are read from the JSON as sent
     * and are not derived from any list size.
     */
    data class Record(
        @SerializedName("Order") val order: Order?,
        @SerializedName("RefundedOrders") val refundedOrders: List<Any?>?,
        @SerializedName("OrderCourseTypesDetails")
        val orderCourseTypesDetails: List<Any?>? = null,

        @SerializedName("OrderCourseTypesDetailsRowCount")
        val orderCourseTypesDetailsRowCount: Int? = null,

        @SerializedName("OrderCoursesDetails")
        val orderCoursesDetails: List<Any?>? = null,

        @SerializedName("OrderCoursesUsersDetails")
        val orderCoursesUsersDetails: List<Any?>? = null,

        @SerializedName("OrderCoursesUsersDetailsRowCount")
        val orderCoursesUsersDetailsRowCount: Int? = null,

        @SerializedName("OrderLoyaltyPointsHistory")
        val orderLoyaltyPointsHistory: List<Any?>? = null,

        @SerializedName("OrderProductDetails")
        val orderProductDetails: List<Any?>? = null
    ) {
        /**
         * One order with every amount taken as sent: Subtotal, TaxAmount, Total and GrandTotal are
         * not recomputed or checked against each other here. Money fields are Double, so values
         * such as 0.1 are binary approximations and are best rounded only at display time, as
         * ItemsOrdered does. A few keys start in lower case (billAmount, hasWalletForOrder,
         * referenceID), and they must stay that way, since a differently cased key no longer
         * matches and leaves the property null. Being a data class, equals and hashCode compare
         * all constructor properties, including the nested lists.
         */
        data class Order(
            @SerializedName("AmountLeft") val amountLeft: Double?,
            @SerializedName("billAmount") val billAmount: Double?,
            @SerializedName("CPFRate") val cPFRate: Double?,
            @SerializedName("CardCVV") val cardCVV: Any?,
            @SerializedName("CardExpMonth") val cardExpMonth: Any?,
            @SerializedName("CardExpYear") val cardExpYear: Any?,
            @SerializedName("CardNumber") val cardNumber: Any?,
            @SerializedName("CartSubTotal") val cartSubTotal: Double?,
            @SerializedName("CartTotal") val cartTotal: Double?,
            @SerializedName("CartieId") val cartieId: Any?,
            @SerializedName("CashReceived") val cashReceived: Double?,
            @SerializedName("ChangeToBeReturned") val changeToBeReturned: Double?,
            @SerializedName("CheckNumber") val checkNumber: Any?,
            @SerializedName("Commission") val commission: Double?,
            @SerializedName("Course") val course: Course?,
            @SerializedName("CourseID") val courseID: Int?,
            @SerializedName("CoursePlatformFee") val coursePlatformFee: Double?,
            @SerializedName("CreatedBy") val createdBy: String?,
            @SerializedName("CreatedDate") val createdDate: String?,
            @SerializedName("CreditVouchers") val creditVouchers: List<Any?>?,
            @SerializedName("CustomPaymentIdentifier") val customPaymentIdentifier: Any?,
            @SerializedName("CustomPaymentType") val customPaymentType: Any?,
            @SerializedName("Customer") val customer: Customer?,
            @SerializedName("CustomerDiscountRule") val customerDiscountRule: List<CustomerDiscountRule>?,
            @SerializedName("CustomerId") val customerId: Int?,
            @SerializedName("CustomerName") val customerName: String?,
            @SerializedName("DiscountAmt") val discountAmt: Double?,
            @SerializedName("DiscountPercentage") val discountPercentage: Double?,
            @SerializedName("DiscountType") val discountType: Any?,
            @SerializedName("DiscountValue") val discountValue: Double?,
            @SerializedName("GPFRate") val gPFRate: Double?,
            @SerializedName("Golfer") val golfer: Any?,
            @SerializedName("GolferID") val golferID: Any?,
            @SerializedName("GolferPlatformFee") val golferPlatformFee: Double?,
            @SerializedName("GolferWalletId") val golferWalletId: Any?,
            @SerializedName("GrandTotal") val grandTotal: Double?,
            @SerializedName("hasWalletForOrder") val hasWalletForOrder: Boolean?,
            @SerializedName("HoleNo") val holeNo: Int?,
            @SerializedName("ID") val ID: Int?,
            @SerializedName("IsActive") val isActive: Boolean?,
            @SerializedName("IsDelivered") val isDelivered: Boolean?,
            @SerializedName("IsPickup") val isPickup: Any?,
            @SerializedName("IsReadyByKitchen") val isReadyByKitchen: Any?,
            @SerializedName("IsReadyByProshop") val isReadyByProshop: Any?,
            @SerializedName("IsRejected") val isRejected: Any?,
            @SerializedName("IsVoidable") val isVoidable: Boolean?,
            @SerializedName("ItemsOrdered") val itemsOrdered: List<ItemsOrdered>?,
            @SerializedName("LSEntity") val lSEntity: Any?,
            @SerializedName("Latitude") val latitude: Any?,
            @SerializedName("Longitude") val longitude: Any?,
            @SerializedName("LoyaltyTotal") val loyaltyTotal: Int?,
            @SerializedName("MemberShipID") val memberShipID: String?,
            @SerializedName("MembershipPayments") val membershipPayments: List<Any?>?,
            @SerializedName("ModifyBy") val modifyBy: Any?,
            @SerializedName("ModifyDate") val modifyDate: Any?,
            @SerializedName("Name") val name: String?,
            @SerializedName("Notes") val notes: String?,
            @SerializedName("OrderCourseUsers") val orderCourseUsers: List<OrderCourseUser>?,
            @SerializedName("OrderCourseUsersDetails") val orderCourseUsersDetails: OrderCourseUsersDetails?,
            @SerializedName("OrderDate") val orderDate: String?,
            @SerializedName("OrderLineItems") val orderLineItems: List<Any?>?,
            @SerializedName("OrderRefunds") val orderRefunds: List<Any?>?,
            @SerializedName("OrderStatus") val orderStatus: String?,
            @SerializedName("OrderTips") val orderTips: List<Any?>?,
            @SerializedName("OrderType") val orderType: String?,
            @SerializedName("POSRegisterStatus") val pOSRegisterStatus: String?,
            @SerializedName("PaidAt") val paidAt: String?,
            @SerializedName("PaymentCreditVoucher") val paymentCreditVoucher: Any?,
            @SerializedName("PaymentMethods") val paymentMethods: List<PaymentMethod>?,
            @SerializedName("PaymentMethods2") val paymentMethods2: List<PaymentMethods2?>?,
            @SerializedName("PaymentStatus") val paymentStatus: String?,
            @SerializedName("PaymentType") val paymentType: String?,
            @SerializedName("PaymentTypeString") val paymentTypeString: String?,
            @SerializedName("Platform") val platform: String?,
            @SerializedName("PreparationInstructions") val preparationInstructions: Any?,
            @SerializedName("ProShopID") val proShopID: Any?,
            @SerializedName("PromoCode") val promoCode: String?,
            @SerializedName("PromoCodeID") val promoCodeID: Any?,
            @SerializedName("referenceID") val referenceID: Any?,
            @SerializedName("referenceType") val referenceType: Any?,
            @SerializedName("ServiceCharge") val serviceCharge: Double?,
            @SerializedName("Status") val status: String?,
            @SerializedName("Subtotal") val subtotal: Double?,
            @SerializedName("TabName") val tabName: String?,
            @SerializedName("TableNumber") val tableNumber: String?,
            @SerializedName("TaxAmount") val taxAmount: Double?,
            @SerializedName("TaxPercentage") val taxPercentage: Double?,
            @SerializedName("TeeBookings") val teeBookings: List<Any?>?,
            @SerializedName("TeeGroupBookingCheckins") val teeGroupBookingCheckins: List<Any?>?,
            @SerializedName("Terminal") val terminal: Terminal?,
            @SerializedName("TerminalId") val terminalId: Int?,
            @SerializedName("Time") val time: String?,
            @SerializedName("Tip") val tip: Double?,
            @SerializedName("Total") val total: Double?,
            @SerializedName("UUID") val uUID: Any?,
            @SerializedName("VoidReason") val voidReason: Any?,
            @SerializedName("VoucherAmountRedeemed") val voucherAmountRedeemed: Double?
        ) {
            // Venue details embedded in the order. The keys are all upper case with underscores,
            // and the property names follow them as they stand. LOGO is Any?, so whatever JSON
            // shape arrives is kept in Gson's generic form.
            data class Course(
                @SerializedName("ADDRESS")
                val aDDRESS: String?,
                @SerializedName("COURSE_NAME")
                val cOURSENAME: String?,
                @SerializedName("ID")
                val iD: Int?,
                @SerializedName("LOGO")
                val lOGO: Any?,
                @SerializedName("PHONE")
                val pHONE: String?
            )

            // Customer attached to the order. The key here is "Id", not "ID" as on Order; changing
            // the casing would quietly stop the match and leave id null instead of failing.
            data class Customer(
                @SerializedName("Email")
                val email: String?,
                @SerializedName("FirstName")
                val firstName: String?,
                @SerializedName("Gender")
                val gender: String?,
                @SerializedName("Id")
                val id: Int?,
                @SerializedName("LastName")
                val lastName: String?,
                @SerializedName("MobileNo")
                val mobileNo: String?
            )

            // One discount rule tied to a customer, a department and a class type, received as a
            // list on Order. DiscountPercentage is only stored; nothing in these classes applies
            // it to any amount.
            data class CustomerDiscountRule(
                @SerializedName("ClassTypeDiscountRuleId")
                val classTypeDiscountRuleId: Int?,
                @SerializedName("ClassTypeID")
                val classTypeID: Int?,
                @SerializedName("ClassTypeName")
                val classTypeName: String?,
                @SerializedName("ClubId")
                val clubId: Int?,
                @SerializedName("CustomerId")
                val customerId: Int?,
                @SerializedName("DepartmentId")
                val departmentId: Int?,
                @SerializedName("DepartmentName")
                val departmentName: String?,
                @SerializedName("DiscountPercentage")
                val discountPercentage: Double?,
                @SerializedName("Id")
                val id: Int?
            )

            // One ordered line with its price, tax, service charge, combo parts and chosen menu
            // options. serviceChargePercentage defaults to an empty string only when Kotlin code
            // constructs the object; because some parameters have no default, Gson skips the
            // constructor, and a missing key leaves it null. taxGroup and taxPercentage are Any?
            // here, unlike the typed fields on ComboOrderDetails.
            data class ItemsOrdered(
                @SerializedName("Amount")
                val amount: Double?,
                @SerializedName("ComboOrderDetails")
                val comboOrderDetails: List<ComboOrderDetails>?,
                @SerializedName("CostPrice")
                val costPrice: Double?,
                @SerializedName("CourseFoodItemDetailId")
                val courseFoodItemDetailId: Int?,
                @SerializedName("DepartmentName")
                val departmentName: String?,
                @SerializedName("DiscountAmount")
                val discountAmount: Double?,
                @SerializedName("DiscountedFloorPrice")
                val discountedFloorPrice: Double?,
                @SerializedName("ErangeProduct")
                val erangeProduct: Any?,
                @SerializedName("ID")
                val iD: Int?,
                @SerializedName("InventoryItemQBDetails")
                val inventoryItemQBDetails: Any?,
                @SerializedName("Item")
                val item: Any?,
                @SerializedName("ItemType")
                val itemType: Any?,
                @SerializedName("LoyaltyPoint")
                val loyaltyPoint: Any?,
                @SerializedName("MenuItemId")
                val menuItemId: Any?,
                @SerializedName("MenuItemName")
                val menuItemName: String?,
                @SerializedName("OrderDetailPreperations")
                val orderDetailPreperations: List<Any>?,
                @SerializedName("OrderLineItemServiceCharge")
                val orderLineItemServiceCharge: List<OrderLineItemServiceCharge>?,
                @SerializedName("OrderLineItemTax")
                val orderLineItemTax: List<Any>?,
                @SerializedName("OrderMenuOptionDetail")
                val orderMenuOptionDetail: List<OrderMenuOptionDetail>?,
                @SerializedName("PreparationInstructions")
                val preparationInstructions: Any?,
                @SerializedName("Quantity")
                val quantity: Int?,
                @SerializedName("RefundedOrderLineItemId")
                val refundedOrderLineItemId: Any?,
                @SerializedName("RefundedOrderLineItemType")
                val refundedOrderLineItemType: Any?,
                @SerializedName("ServiceCharge")
                val serviceCharge: Double?,
                @SerializedName("ServiceChargePercentage")
                val serviceChargePercentage: String? = "",
                @SerializedName("TaxAmount")
                val taxAmount: Double?,
                @SerializedName("TaxExempt")
                val taxExempt: Boolean?,
                @SerializedName("TaxGroup")
                val taxGroup: Any?,
                @SerializedName("TaxPercentage")
                val taxPercentage: Any?,
                @SerializedName("Title")
                val title: String?,
                @SerializedName("TotalLoyaltyPoint")
                val totalLoyaltyPoint: Any?,
                @SerializedName("UnitListPrice")
                val unitListPrice: Double?,
                @SerializedName("UnitPrice")
                val unitPrice: Double?
            ) {
                // Computed on every read and has no backing field, so Gson never reads or writes
                // it, and it is left out of equals, copy and toString. For a quantity of 3 it
                // gives "Qty: 3"; a null quantity gives "Qty: null".
                val quantityString: String
                    get() = "Qty: ${quantity}"
                // %.2f rounds to two decimals using the default locale, so an amount of 12.5 gives
                // "$ 12.50" and 3.456 gives "$ 3.46". Under a locale with a comma decimal
                // separator, 12.5 gives "$ 12,50". Java's Formatter prints "null" for a null
                // argument, so a missing amount shows as "$ null" instead of throwing.
                val amountItemsOrdered: String
                    get() = "$ ${String.format("%.2f", amount)}"

                // One component of a combo line, with its own price, tax and service charge. It
                // declares both "MenuItemID" and "MenuItemId". Gson's matching is case-sensitive,
                // so these are two separate keys, and each property is filled only by its own
                // spelling. TaxGroup is typed here, so a malformed group object fails the whole
                // parse instead of being kept as a generic map.
                data class ComboOrderDetails(

                    @SerializedName("Amount") val amount: Double?
                    ,
                    @SerializedName("ComboDetailId") val comboDetailId: Int?
                    ,
                    @SerializedName("ComboMenuOptionDetail") val comboMenuOptionDetail: List<ComboMenuOptionDetail?>?
                    ,
                    @SerializedName("CostPrice") val costPrice: Double?
                    ,
                    @SerializedName("CourseFoodItemDetailId") val courseFoodItemDetailId: Int?
                    ,
                    @SerializedName("DepartmentName") val departmentName: String?
                    ,
                    @SerializedName("DiscountAmount") val discountAmount: Double?
                    ,
                    @SerializedName("DiscountedFloorPrice") val discountedFloorPrice: Any?
                    ,
                    @SerializedName("Id") val id: Int?
                    ,
                    @SerializedName("IndividualFixedTaxAmount") val individualFixedTaxAmount: Any?
                    ,
                    @SerializedName("IndividualTaxPercentage") val individualTaxPercentage: Any?
                    ,
                    @SerializedName("Item") val item: Any?
                    ,
                    @SerializedName("ItemType") val itemType: Any?
                    ,
                    @SerializedName("MenuItemID") val menuItemID: Any?
                    ,
                    @SerializedName("MenuItemId") val menuItemId: Any?
                    ,
                    @SerializedName("MenuItemName") val menuItemName: String?
                    ,
                    @SerializedName("Name") val name: String?
                    ,
                    @SerializedName("OrderLineItemServiceCharge") val orderLineItemServiceCharge: List<Any?>?
                    ,
                    @SerializedName("OrderLineItemTax") val orderLineItemTax: List<OrderLineItemTax?>?
                    ,
                    @SerializedName("PreparationInstructions") val preparationInstructions: Any?
                    ,
                    @SerializedName("Price") val price: Double?
                    ,
                    @SerializedName("Quantity") val quantity: Int?
                    ,
                    @SerializedName("SellingPrice") val sellingPrice: Double?
                    ,
                    @SerializedName("ServiceCharge") val serviceCharge: Double?
                    ,
                    @SerializedName("ServiceChargePercentage") val serviceChargePercentage: String?
                    ,
                    @SerializedName("TaxAmount") val taxAmount: Double?
                    ,
                    @SerializedName("TaxGroup") val taxGroup: TaxGroup?
                    ,
                    @SerializedName("TaxPercentage") val taxPercentage: Double?
                    ,
                    @SerializedName("Title") val title: String?
                    ,
                    @SerializedName("UnitListPrice") val unitListPrice: Double?
                    ,
                    @SerializedName("UnitPrice") val unitPrice: Double?
                ) {
                    // A menu option chosen for a combo component. It has the same keys as
                    // OrderMenuOptionDetail but is a separate class, so values of one type cannot
                    // be passed where the other is expected.
                    data class ComboMenuOptionDetail(
                        @SerializedName("CourseFoodItemDetailId")
                        val courseFoodItemDetailId: Int?,
                        @SerializedName("CourseFoodItemOptionID")
                        val courseFoodItemOptionID: Int?,
                        @SerializedName("ID")
                        val iD: Int?,
                        @SerializedName("MenuOptionID")
                        val menuOptionID: Int?,
                        @SerializedName("MenuOptionName")
                        val menuOptionName: String?,
                        @SerializedName("MenuOptionPrice")
                        val menuOptionPrice: Double?,
                        @SerializedName("OrderDetailID")
                        val orderDetailID: Any?,
                        @SerializedName("UnitDiscount")
                        val unitDiscount: Double?,
                        @SerializedName("UnitPrice")
                        val unitPrice: Double?
                    ) {
                        /**
                         * Written out by hand, listing the constructor properties in declaration
                         * order as name=value, for example
                         * "ComboMenuOptionDetail(courseFoodItemDetailId=7, ..., unitPrice=2.5)". A
                         * property added to the constructor will not appear in this string until
                         * it is added here too.
                         */
                        override fun toString(): String {
                            return "ComboMenuOptionDetail(courseFoodItemDetailId=$courseFoodItemDetailId, courseFoodItemOptionID=$courseFoodItemOptionID, iD=$iD, menuOptionID=$menuOptionID, menuOptionName=$menuOptionName, menuOptionPrice=$menuOptionPrice, orderDetailID=$orderDetailID, unitDiscount=$unitDiscount, unitPrice=$unitPrice)"
                        }
                    }

                    // One tax row applied to a combo component, holding both the group id and the
                    // individual tax id. CreatedAt and UpdatedAt are kept as raw strings and are
                    // never parsed into dates.
                    data class OrderLineItemTax(
                        @SerializedName("ClubId")
                        val clubId: Int?,
                        @SerializedName("CreatedAt")
                        val createdAt: String?,
                        @SerializedName("Id")
                        val id: Int?,
                        @SerializedName("TaxAmount")
                        val taxAmount: Double?,
                        @SerializedName("TaxGroupId")
                        val taxGroupId: Int?,
                        @SerializedName("TaxId")
                        val taxId: Int?,
                        @SerializedName("TaxPercentage")
                        val taxPercentage: Double?,
                        @SerializedName("UpdatedAt")
                        val updatedAt: String?
                    ) {
                        /**
                         * Hand-written like the one above; any constructor property added later
                         * has to be appended here, or it is missing from logs built with this
                         * string.
                         */
                        override fun toString(): String {
                            return "OrderLineItemTax(clubId=$clubId, createdAt=$createdAt, id=$id, taxAmount=$taxAmount, taxGroupId=$taxGroupId, taxId=$taxId, taxPercentage=$taxPercentage, updatedAt=$updatedAt)"
                        }
                    }

                    // A named tax group whose rates live only in its Taxes list; the group stores
                    // no combined percentage of its own. Some annotations end with the comma on
                    // the next line, which Kotlin accepts in parameter lists.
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
                        /**
                         * One tax inside a group, with a percentage and a type string taken as
                         * sent. Nothing in these classes adds up the percentages of a group's
                         * taxes.
                         */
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

                // A service charge attached to an ordered line. The empty-string default for
                // serviceChargePercentage works the same way as on ItemsOrdered: Gson does not
                // apply it. OrderDetailsId is Any?, so a numeric JSON id such as 42 comes back
                // from Gson as the Double 42.0 and needs converting before it is compared with an
                // Int.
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

                // An option chosen for a plain ordered item, with the option's price and its
                // per-unit price and discount. Its fields match ComboMenuOptionDetail, but it is
                // used only under ItemsOrdered.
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

            // A staff user linked to the order, received as a list in OrderCourseUsers. The Phone
            // and UserName strings are stored as sent, with no format checks.
            data class OrderCourseUser(
                @SerializedName("AdminUserId")
                val adminUserId: Int?,
                @SerializedName("Email")
                val email: String?,
                @SerializedName("EmployeeColor")
                val employeeColor: Any?,
                @SerializedName("FirstName")
                val firstName: String?,
                @SerializedName("Id")
                val id: Int?,
                @SerializedName("LastName")
                val lastName: String?,
                @SerializedName("OrderId")
                val orderId: Int?,
                @SerializedName("Phone")
                val phone: String?,
                @SerializedName("UserName")
                val userName: String?
            )

            // Has the same keys as OrderCourseUser but arrives as a single object under
            // OrderCourseUsersDetails rather than as a list. Keeping two classes means an instance
            // of one never equals an instance of the other, even when every value matches.
            data class OrderCourseUsersDetails(
                @SerializedName("AdminUserId")
                val adminUserId: Int?,

                @SerializedName("Email")
                val email: String?,

                @SerializedName("EmployeeColor")
                val employeeColor: Any?,

                @SerializedName("FirstName")
                val firstName: String?,

                @SerializedName("Id")
                val id: Int?,

                @SerializedName("LastName")
                val lastName: String?,

                @SerializedName("OrderId")
                val orderId: Int?,

                @SerializedName("Phone")
                val phone: String?,

                @SerializedName("UserName")
                val userName: String?
            )

            // One payment entry on the order, received under PaymentMethods. LoyaltyPoints is a
            // String here, whereas Payment holds it as an Int. Gson's string reader also accepts a
            // JSON number for it, giving its text, so 5 becomes "5".
            data class PaymentMethod(
                @SerializedName("Amount")
                val amount: Double?,
                @SerializedName("LoyaltyPoints")
                val loyaltyPoints: String?,
                @SerializedName("MemberShipID")
                val memberShipID: String?,
                @SerializedName("PaymentMethodId")
                val paymentMethodId: Int?,
                @SerializedName("PaymentMethodQBDetails")
                val paymentMethodQBDetails: Any?,
                @SerializedName("PaymentType")
                val paymentType: String?,
                @SerializedName("Status")
                val status: String?
            )

            // A payment record from the PaymentMethods2 list, whose elements may be null. It
            // carries its own order id, terminal id and audit fields, plus a nested Payment.
            // SequenceNumber is Any?, so a number arrives as Double.
            data class PaymentMethods2(

                @SerializedName("Amount")
                val amount: Double?,

                @SerializedName("CreatedBy")
                val createdBy: String?,

                @SerializedName("CreatedDate")
                val createdDate: String?,

                @SerializedName("Id")
                val id: Int?,

                @SerializedName("ModifyBy")
                val modifyBy: String?,

                @SerializedName("ModifyDate")
                val modifyDate: String?,

                @SerializedName("OrderId")
                val orderId: Int?,

                @SerializedName("Payment")
                val payment: Payment?,

                @SerializedName("SequenceNumber")
                val sequenceNumber: Any?,

                @SerializedName("Status")
                val status: String?,

                @SerializedName("TerminalID")
                val terminalID: Int?,

                @SerializedName("TransactionType")
                val transactionType: String?,

                @SerializedName("Type")
                val type: String?
            ) {
                // Payment details behind a PaymentMethods2 entry. loyaltyPoints is an Int, so a
                // fractional JSON value such as 2.5 makes Gson throw a JsonSyntaxException, and
                // the whole response fails to parse. UpdatedAt is Any? while CreatedAt is a
                // String.
                data class Payment(

                    @SerializedName("CourseMembershipId")
                    val courseMembershipId: Int?,

                    @SerializedName("CreatedAt")
                    val createdAt: String?,

                    @SerializedName("CustomerID")
                    val customerID: Int?,

                    @SerializedName("Id")
                    val id: Int?,

                    @SerializedName("LoyaltyPoints")
                    val loyaltyPoints: Int?,

                    @SerializedName("MembershipId")
                    val membershipId: String?,

                    @SerializedName("PaymentMethodId")
                    val paymentMethodId: Int?,

                    @SerializedName("Type")
                    val type: String?,

                    @SerializedName("UpdatedAt")
                    val updatedAt: Any?
                )
            }

            // The terminal where the order was placed. Its flags are Boolean?, so a missing key
            // gives null, which is distinct from false, and callers decide what absence means.
            data class Terminal(

                @SerializedName("Id")
                val id: Int?,

                @SerializedName("RequiresPinOnQuickTab")
                val requiresPinOnQuickTab: Boolean?,

                @SerializedName("ShowsDesktopNotification")
                val showsDesktopNotification: Boolean?,

                @SerializedName("TerminalLocationId")
                val terminalLocationId: Int?,

                @SerializedName("Title")
                val title: String?
            )
        }
    }
}
