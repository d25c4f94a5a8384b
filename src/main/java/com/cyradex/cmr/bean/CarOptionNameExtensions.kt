package com.cyradex.cmr.bean

/**
 * 配置项的中文名称，same as getCarOptionChineseName().
 */
val String.carOptionChineseName: String
    get() = getCarOptionChineseName()

/**
 * 该车型差异项优先级里的配置项名称，same as getPriorityNameUnion().
 */
val HeterogeneityBean.priorityNameUnion: Map<String, String?>
    get() = getPriorityNameUnion()
