package com.cyradex.autoparts.module.smallresidual.event

/**
 * 小额残值：刷新详情页数据事件
 */
class SmallResidualRefreshDetailEvent
