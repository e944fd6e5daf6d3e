package com.cytaRo.models.data

// A membership group: the same JSON as the member record's nested MembershipGroup.
typealias MembershipGroup = MembershipChangePasswordResponse.Record.CourseMemberShip.MembershipGroup
