package com.cytaRo.models.data

// A customer's address: the same JSON as the member record's nested Address.
typealias Address = MembershipChangePasswordResponse.Record.CourseMemberShip.Customer.Address
