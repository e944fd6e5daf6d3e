package com.cytaRo.models.data

/** An option category of a menu item (AdapterItemModifier, AdapterInventoryItem): the same JSON as a combo part's. */
typealias MenuOptionCategoryModel = ComboInventoryDetails.MenuOptionCategory
