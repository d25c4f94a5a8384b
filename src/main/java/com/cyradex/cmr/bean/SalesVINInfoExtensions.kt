package com.cyradex.cmr.bean

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

/**
 * 差异项（配置项）的取值：按 CarOptionEnum 的常量名取 HeterogeneityBean 的同名属性，没有该属性时为 null。
 */
operator fun HeterogeneityBean.get(key: String): String? {
    val value = Gson().toJsonTree(this).asJsonObject.get(key)
    return if (value == null || value.isJsonNull) null else value.asString
}

/**
 * 差异项优先级里的配置项名称，按优先级顺序；值为该项已选中的取值，初始为空（未选）。
 * The priority field lists the option names separated by commas.
 */
fun HeterogeneityBean.getPriorityNameUnion(): MutableMap<String, String?> {
    val union = LinkedHashMap<String, String?>()
    priority.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { union[it] = "" }
    return union
}

/**
 * 各配置项在这些车型中出现过的取值（并集），按 keys 的顺序。
 */
fun List<HeterogeneityBean>.toUnion(keys: Set<String>): Map<String, Set<String>> {
    val union = LinkedHashMap<String, Set<String>>()
    keys.forEach { key ->
        union[key] = this.mapNotNull { it[key] }.filter { it.isNotEmpty() }.toCollection(LinkedHashSet())
    }
    return union
}

/**
 * Marks each style with filterFrag: true when it has every chosen option value; an option with
 * no value chosen (null or empty) matches any style. Returns the same list.
 */
fun List<HeterogeneityBean>.filter(priorities: Map<String, String?>): List<HeterogeneityBean> {
    forEach { bean ->
        bean.filterFrag = priorities.all { (key, value) -> value.isNullOrEmpty() || bean[key] == value }
    }
    return this
}

/**
 * 发动机一栏的取值：排量和发动机型号。
 */
private fun SalesVINInfoBean.motorAndEngine() = "$motor $engine".trim()

/**
 * 这些车型各维度取值的并集。
 */
fun List<SalesVINInfoBean>.toUnion(): SalesVINInfoUnion {
    val union = SalesVINInfoUnion()
    forEach {
        union.carSerial.add(it.carSerial)
        union.vehicleGroup.add(it.vehicleGroup)
        union.motorAndEngine.add(it.motorAndEngine())
        union.year.add(it.year)
        union.producedYear.add(it.producedYear)
        union.transMission.add(it.transMission)
        union.brand.add(it.brand)
        union.marker.add(it.maker)
    }
    return union
}

/**
 * Keeps the models that fit every dimension of the given union, and returns the union of those
 * models. Once series, group, year, engine and transmission are each down to one value, the
 * first fitting model is posted as the selected one.
 */
fun List<SalesVINInfoBean>.refreshUnion(
    union: SalesVINInfoUnion,
    selectCarModelData: MutableLiveData<SalesVINInfoBean>
): SalesVINInfoUnion {
    val matched = filter {
        it.carSerial in union.carSerial && it.vehicleGroup in union.vehicleGroup &&
                it.motorAndEngine() in union.motorAndEngine && it.year in union.year &&
                it.transMission in union.transMission
    }
    val newUnion = matched.toUnion()
    if (matched.isNotEmpty() && newUnion.carSerial.size <= 1 && newUnion.vehicleGroup.size <= 1 &&
        newUnion.year.size <= 1 && newUnion.motorAndEngine.size <= 1 && newUnion.transMission.size <= 1
    ) {
        selectCarModelData.postValue(matched[0])
    }
    return newUnion
}

/**
 * 不含差异项列表的车型信息。
 */
fun SalesVINInfoBean.copyToBaseBean() = SalesVINInfoBaseBean(
    brand, carSerial, engine, maker, motor, prefix, producedYear, transMission,
    vehicleGroup, vinCode, year, body
)
