package com.cyradex.autoparts.module.smallresidual.event

/**
 * 小额残值：刷新竞拍列表事件
 */
class SmallResidualRefreshAuctionListEvent
