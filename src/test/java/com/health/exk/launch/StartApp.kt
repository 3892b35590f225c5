package com.health.exk.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start command (not a test): runs the app under Robolectric as Android would, the Application of the
 * manifest first, then its launcher Activity, with the backend stand-in (stubs/server) on this machine, and applies typed actions, one a line (stdin) or ';'-separated (-Dapp.actions):
 *   tap:<id name or text>   type:<id name>=<text>   swipe:left|right|up|down   back   idle[:ms]   shot:<name>   print   quit
 *   image:<name>  (puts a small picture in the device's Pictures folder, for the pickers)
 *   log           (from then on prints the app's log)
 *   push:<json>   (a push notification's payload opened, as the phone's push service hands it to the manifest's trampoline)
 * Screenshots go to -Dapp.out (target/screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The request code each screen was started for, to hand its result back to the screen below it. */
    private val requests = HashMap<Activity, Int>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val out = File(System.getProperty("app.out") ?: "target/screens")
    private var toasts = 0

    @Test
    fun run() {
        println("backend stand-in on 127.0.0.1:" + backend.BackendServer.start())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = launch.component ?: app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
            .let { android.content.ComponentName(it.packageName, it.name) }
        start(Intent(launch).setComponent(component))
        settle(500)
        val actions = System.getProperty("app.actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val lines = if (actions.isEmpty() || actions == listOf("-")) generateSequence { readLine() } else actions.asSequence()
        for (line in lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            if (line == "quit") break
            try {
                act(line)
            } catch (e: Throwable) {
                println("! $line failed: $e")
                e.printStackTrace(System.out)
            }
        }
    }

    private fun act(line: String) {
        val verb = line.substringBefore(':')
        val arg = line.substringAfter(':', "")
        when (verb) {
            "tap" -> tap(find(arg) ?: error("no view '$arg' on screen"))
            "swipe" -> swipe(arg)
            "type" -> (find(arg.substringBefore('=')) as? EditText ?: error("no field '${arg.substringBefore('=')}'"))
                .setText(arg.substringAfter('='))
            "back" -> top()?.onBackPressed()
            "idle" -> settle(arg.toLongOrNull() ?: 1000)
            "shot" -> shot(arg.ifEmpty { "screen" })
            "print" -> print()
            "image" -> picture(arg.ifEmpty { "picture" })
            "log" -> org.robolectric.shadows.ShadowLog.stream = System.out
            "push" -> start(Intent(app, Class.forName("com.health.exk.nim.aty.JavaNotifyActivity")).putExtra("offlineMsgData", arg))
            else -> error("unknown action '$verb'")
        }
        settle(800)
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            // A toast with a view of its own (blankj's ToastUtils) carries its text in that view.
            println("toast: ${ShadowToast.getTextOfLatestToast()
                ?: ShadowToast.getLatestToast()?.view?.let { v -> all(v).firstNotNullOfOrNull { (it as? TextView)?.text } }}")
        }
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    private fun start(intent: Intent, requestCode: Int = -1) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(cls, intent).setup()
        if (requestCode >= 0) requests[stack.last().get()] = requestCode
        println("= ${cls.name}")
    }

    /** A small solid picture in the app's Pictures folder, which the image pickers list. */
    private fun picture(name: String) {
        val dir = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.also { it.mkdirs() }
        val bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).also { it.eraseColor(Color.rgb(70, 130, 180)) }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture ${file.absolutePath}")
    }

    /** Runs the main looper with its clock going as real time does (animations end), lets background work (HTTP,
     * threads) post back, and follows started and finished screens. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            frame()
            // every screen started since the last look, in the order they were started (one may start two at once)
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            val forResult = stack.lastOrNull()?.let { top ->
                generateSequence { shadowOf(top.get()).nextStartedActivityForResult }.toList()
            }.orEmpty()
            if (started.isNotEmpty()) {
                for (intent in started.filter { it.component != null }) {
                    if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                        stack.forEach { it.get().finish() }
                    }
                    start(intent, forResult.firstOrNull { it.intent === intent }?.requestCode ?: -1)
                }
                continue
            }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                val topFinished = stack.last() in finished
                finished.forEach { c ->
                    val code = requests.remove(c.get())
                    val caller = stack.getOrNull(stack.indexOf(c) - 1)?.get()
                    if (code != null && caller != null && !caller.isFinishing) {
                        val shadow = shadowOf(c.get())
                        shadowOf(caller).internalCallDispatchActivityResult(null, code, shadow.resultCode, shadow.resultIntent)
                    }
                }
                finished.forEach { c -> runCatching { c.pause().stop().destroy() } }
                stack.removeAll(finished.toSet())
                if (topFinished) stack.lastOrNull()?.restart()?.resume()?.let { println("= ${it.get().javaClass.name}") }
                if (stack.isEmpty()) { println("= (app closed)"); return }
                continue
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private var frameCanvas: Canvas? = null

    /** Draws the screen as a display frame would, which is what moves scrolls and animations on. */
    private fun frame() {
        val roots = windows()
        val base = roots.firstOrNull() ?: return
        val canvas = frameCanvas ?: Canvas(Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)).also { frameCanvas = it }
        roots.forEach { runCatching { it.draw(canvas) } }
    }

    /** Window roots, the one in front last: the top Activity's and its dialogs and popups. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews
        .filter { it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token == top()?.window?.attributes?.token }
        .sortedBy { ((it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION).not() }

    private fun find(key: String): View? {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        for (root in windows().reversed()) {
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            all(root).firstOrNull { it is TextView && it.isShown && it.text?.toString() == key }?.let { return it }
            all(root).firstOrNull { it is TextView && it.isShown && it.text?.toString()?.contains(key) == true }?.let { return it }
        }
        return null
    }

    /** A finger's tap at the middle of the view, dispatched to its window as Android does. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        gesture(v.rootView, at[0] + v.width / 2f, at[1] + v.height / 2f, 0f, 0f, 1)
    }

    /** A finger's drag across the window in front: left/right (from right to left, or back), up/down (the page moves up, or down). */
    private fun swipe(way: String) {
        val root = windows().lastOrNull() ?: return
        val vertical = way == "up" || way == "down"
        val d = (if (way == "left" || way == "up") -1 else 1) * (if (vertical) root.height * 0.6f else root.width * 0.8f)
        gesture(root, root.width / 2f - (if (vertical) 0f else d / 2), root.height / 2f - (if (vertical) d / 2 else 0f),
            if (vertical) 0f else d, if (vertical) d else 0f, 10)
    }

    private fun gesture(root: View, x: Float, y: Float, dx: Float, dy: Float, steps: Int) {
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1 until steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                x + dx * i / steps, y + dy * i / steps, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun print() {
        println("screen: ${top()?.javaClass?.name}")
        for (root in windows()) {
            println("window ${root.javaClass.simpleName}")
            dump(root, 1)
        }
    }

    private fun dump(v: View, depth: Int) {
        if (!v.isShown) return
        val id = if (v.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        if (id != null || text != null || v is ViewGroup) {
            println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") + " ${v.width}x${v.height}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun shot(name: String) {
        val roots = windows()
        val base = top()?.window?.decorView ?: roots.firstOrNull() ?: return
        val w = base.width.coerceAtLeast(1)
        val h = base.height.coerceAtLeast(1)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        base.draw(canvas)
        for (r in roots.filter { it !== base }) {
            canvas.drawColor(0x66000000)
            val loc = IntArray(2).also { r.getLocationOnScreen(it) }
            val x = if (loc[0] != 0) loc[0] else (w - r.width) / 2
            val y = if (loc[1] != 0) loc[1] else (h - r.height) / 2
            canvas.save(); canvas.translate(x.toFloat(), y.toFloat()); r.draw(canvas); canvas.restore()
        }
        out.mkdirs()
        val file = File(out, "$name.png")
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
