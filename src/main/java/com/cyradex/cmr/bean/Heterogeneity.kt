package com.cyradex.cmr.bean

/**
 * Description: 小明VIN解析结果中的一个销售车型差异项。No code reads its fields yet, so none are
 * declared; Gson skips the ones in the response.
 */
class Heterogeneity
