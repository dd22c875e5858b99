package com.landeza.integrate.bean;

/**
 * 求赞参数；本渠道不提供求赞，没有字段被读取。
 */
public class PariseParams {
}
