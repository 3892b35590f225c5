/*
 * Reaches platform and app state through reflection. It caches the current Application found via
 * ActivityThread, and it reads or writes a static clinicId field of a class looked up by its full
 * name. Every method swallows reflection failures, logging them; the getters then return null.
 */
package com.base.bus.utils;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 使用“反射”来获取 Application
 */
public final class AppUtils {
    private static volatile Application sApplication;

    public static Application getApplicationContext() {
        // Double-checked locking on the volatile field means only the first caller runs the
        // reflective lookup. A null result or an exception leaves the cache empty, so a later call
        // tries again.
        if (sApplication == null) {
            synchronized (AppUtils.class) {
                if (sApplication == null) {
                    try {
                        Class<?> atClass = Class.forName("android.app.ActivityThread");
                        Method currentApplication = atClass.getMethod("currentApplication");
                        sApplication = (Application) currentApplication.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sApplication;
    }

    /**
     * PrescriptionConstants#clinicId
     */
    public static void setPrescriptionConstantsClinicId(String clinicId) {
        try {
            // 1. 获取类
            Class<?> clazz = Class.forName("com.health.exk.home.v2.utils.PrescriptionConstants");
            // 2. 获取静态字段 clinicId
            Field clinicIdField = clazz.getDeclaredField("clinicId");
            // getDeclaredField ignores visibility, but setAccessible(true) is still needed before
            // set on a non-public field.
            clinicIdField.setAccessible(true);  // 突破访问限制
            // 3. 修改字段值（静态字段，obj 传 null）
            clinicIdField.set(null, clinicId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("setPrescriptionConstantsClinicId : " + e.getMessage());
        }
    }

    /**
     * PrescriptionConstants#clinicId
     */
    public static String getPrescriptionConstantsClinicId() {
        // Yields the field only when it holds a String; a null or non-String value, like any
        // reflection failure, gives null.
        try {
            // 1、获取目标类的 Class 对象（需传入完整类名）
            Class<?> clazz = Class.forName("com.health.exk.home.v2.utils.PrescriptionConstants");

            // 2、获取静态字段 clinicId（getDeclaredField 可获取私有字段）
            Field clinicIdField = clazz.getDeclaredField("clinicId");

            // 3、突破访问限制
            clinicIdField.setAccessible(true);

            // 4、获取字段值（静态字段传入 null 即可，无需实例）
            Object value = clinicIdField.get(null);

            // 5、安全校验类型并返回
            return value instanceof String ? (String) value : null;
        } catch (ClassNotFoundException e) {
            System.err.println("类未找到：" + e.getMessage());
        } catch (NoSuchFieldException e) {
            System.err.println("字段未找到：确认 clinicId 存在于主类且字段名正确");
        } catch (IllegalAccessException e) {
            System.err.println("访问被拒绝：确保已调用 setAccessible(true)");
        } catch (Exception e) {
            System.err.println("反射获取失败：" + e.getMessage());
        }
        // Reached only after a caught exception; each failure kind prints its own message to
        // stderr first.
        return null;
    }

}
