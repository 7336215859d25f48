package com.dtk.lib_base.entity;

/**
 * 商品问答；详情页只把它交给适配器，不显示其中内容
 */
public class GoodsQuestionResponse {
}
