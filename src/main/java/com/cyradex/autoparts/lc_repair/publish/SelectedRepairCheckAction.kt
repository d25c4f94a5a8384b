package com.cyradex.autoparts.lc_repair.publish

//维修厂校验时使用的空回调
val SelectedRepairCheckAction: () -> Unit = {
}
