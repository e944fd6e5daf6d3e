package com.cytaRo.models.data

// A member's sponsor: the same JSON as the member record's nested Sponsor.
typealias Sponsor = MembershipChangePasswordResponse.Record.CourseMemberShip.Sponsor
