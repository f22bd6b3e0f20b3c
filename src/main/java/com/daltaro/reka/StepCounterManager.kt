/*
 * Counts steps from the device's step counter sensor through one app-wide instance. startCounting
 * looks up the sensor and registers a listener. Each sensor event turns the sensor's running total
 * into steps since the first reading, and that count is pushed to the registered
 * StepUpdateListener. stopCounting unregisters the listener, but the baseline in initialSteps
 * stays in the instance, so a later startCounting keeps measuring from the same first reading.
 */
package com.daltaro.reka

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log

class StepCounterManager private constructor(private val context: Context) {
    companion object {
        // 懒汉式单例
        @Volatile
        private var instance: StepCounterManager? = null

        // 获取单例实例（需传递 Context，建议使用 Application Context）
        fun getInstance(context: Context): StepCounterManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads from each creating one.
            return instance ?: synchronized(this) {
                // Only the application context is stored, so the long-lived instance holds the
                // application rather than the caller's Activity.
                instance ?: StepCounterManager(context.applicationContext).also { instance = it }
            }
        }
    }
    interface StepUpdateListener {
        fun onStepUpdate(todaySteps: Int)
    }
    private var stepUpdateListener: StepUpdateListener ? = null
    private var sensorManager: SensorManager?= null
    private var stepCounterSensor: Sensor?= null
    // 记录设备启动后的总步数（初始值）
    private var initialSteps: Int?= null
    // 当前已计数的步数（相对于设备启动后的增量）
    private var currentSteps: Int = 0

    private var stepListener: SensorEventListener ?= null

    fun setStepUpdateListener(listener: StepUpdateListener){
        stepUpdateListener = listener
    }
    // 初始化传感器管理器
    fun startCounting() {
        // Unregisters any listener left from an earlier call, so repeated starts do not leave two
        // listeners both reporting.
        stopCounting()
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 获取步数传感器
        stepCounterSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (stepCounterSensor==null) {
            Log.e("StepCounterManager", "No step counter sensor available")
            return
        }
        // 注册传感器事件监听器
        stepListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    // TYPE_STEP_COUNTER reports a float total since boot, which is truncated to
                    // Int here.
                    val totalSteps = event.values[0].toInt()

                    // 首次数据初始化（记录启动时的总步数）
                    if (initialSteps == null) {
                        // The first reading becomes the baseline, so the first reported value is
                        // 0; for example, events of 5000 then 5012 report 0 then 12.
                        initialSteps = totalSteps
                    }

                    // 计算当前增量：总步数 - 初始步数
                    currentSteps = totalSteps - (initialSteps ?: totalSteps)

                    // 更新UI：显示当前步数
                    stepUpdateListener?.onStepUpdate(currentSteps)
                    Log.i("StepCounterManager", "Today Steps: $currentSteps")
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                // 传感器精度变化处理（可选）
            }
        }

        sensorManager?.registerListener(
            stepListener,
            stepCounterSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    // 停止监听传感器
    fun stopCounting() {
        stepListener?.let {
            sensorManager?.unregisterListener(it)
        }
    }
}
