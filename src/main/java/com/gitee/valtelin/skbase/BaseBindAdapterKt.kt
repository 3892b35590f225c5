package com.gitee.valtelin.skbase
