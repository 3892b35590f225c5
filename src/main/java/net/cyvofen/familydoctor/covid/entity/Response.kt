package net.cyvofen.familydoctor.covid.entity

/**
 * 实体类
 */
class Response
