package com.xk.calib

/** The CA authorisation code the server hands out for local signing. */
data class AuthCode(val code: String)
