/*
 * A press-and-hold voice recorder view that records AAC audio to the app cache, plays it back and
 * hands the file path and length to a callback. Holding the record button creates a file path on
 * the IO dispatcher, then starts a MediaRecorder on the main thread. Lifting the finger, or
 * reaching the maximum length, stops the recorder, rounds the elapsed time to whole seconds and
 * rejects clips shorter than minDuration. One CountdownHelper drives the time label for both
 * recording and playback, so cancelling it in either path stops whichever countdown is running.
 * audioPath, recordDuration and recordStartTime are the state that recording, playback, reset and
 * result delivery all read.
 */
package com.tordaza.wagas.features.usercenter.valnetro

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding2.RecordingValneTroBinding
import com.lorvofen.liaoba.common.utils.CountdownHelper
import com.tordaza.wagas.R
import com.lorvofen.liaoba.common.utils.FileUtils2
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionRequester
import java.io.File
import java.io.IOException

class ValneTroRecordingView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {
    companion object

    /**
     * Inflated and attached in the property initializer, so every child view exists before init
     * calls setupListeners.
     */
    private val binding: RecordingValneTroBinding =
        RecordingValneTroBinding.inflate(LayoutInflater.from(context), this, true)

    private val timer = CountdownHelper()
    private var hasAudioPermission = false
    /**
     * Zero means no recorder has started, and stopRecording does nothing while it is zero.
     */
    private var recordStartTime: Long = 0
    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL; startRecording rechecks it after its IO hop,
     * so a finger lifted before the recorder exists does not start a recording.
     */
    private var isRecordPressed = false
    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the last tick value, so a resume after a pause restarts the countdown from there and
     * not from the full length.
     */
    private var playbackPosition: Int = 0
    var onRecordResult: ((audioPath: String, durationSeconds: Int) -> Unit)? = null

    private var permissionCallback: PermissionRequester.PermissionCallback? = null
    private var permissionHelper: PermissionRequester? = null

    private fun togglePlayback() {
        val isPlaying = mediaPlayer?.isPlaying == true
        if (isPlaying) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    /**
     * Each tick stores totalSeconds as the resume point and shows it in the time label.
     */
    private fun startTimer(duration: Int) {
        timer.start2(duration) {
            playbackPosition = it.totalSeconds
            updateDurationText(it.totalSeconds)
        }
    }

    /**
     * State 1 is playing; states 2 (paused) and 3 (released) share the play label. Any other value
     * changes nothing.
     */
    private fun updatePlaybackUi(state: Int) {
        when (state) {
            1 -> {//播放中
                binding.mViewAction.setImageDrawable(ResourceUtils.getDrawable(R.drawable.user_voice_card_edit_on_playing))
                binding.mTvState.setText(R.string.media_stop)
                setRecordingAnimation(true)
            }

            2, 3 -> {
                binding.mViewAction.setImageDrawable(ResourceUtils.getDrawable(R.drawable.user_voice_card_edit_on_pause))
                binding.mTvState.setText(R.string.media_play)
                setRecordingAnimation(false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDurationText(seconds: Int) {
        // With a maximum of 60 seconds the value stays at two digits, so 45 is shown as 00:45.
        binding.mTvTime.text = StringUtils.formatStringCurrentLocale("00:%02d", seconds)
    }

    /**
     * Both values are in seconds. The status label and the too-short toast use the literals 10 and
     * 60, not these fields.
     */
    private var minDuration = 10
    private var maxDuration = 60
    /**
     * State 0 shows the record button and hides the recorded group; state 1 only swaps the label
     * and starts the animation; state 2 shows the recorded group for playback, delete and
     * complete.
     */
    private fun updateRecordState(recordState: Int) {
        when (recordState) {
            0 -> {//开始录制
                binding.mGroupRecorded.visibility = View.GONE
                binding.mViewRecording.visibility = View.VISIBLE
                binding.mTvState.text = "${context.getString(R.string.post_record_status_0)} (10-60s)"
                setRecordingAnimation(false)
            }

            1 -> {//录制中
                binding.mTvState.setText(R.string.post_record_status_1)
                setRecordingAnimation(true)
            }

            2 -> {//录制已完成，允许编辑
                binding.mGroupRecorded.visibility = View.VISIBLE
                binding.mViewRecording.visibility = View.GONE
                binding.mTvState.setText(R.string.post_record_status_2)
                setRecordingAnimation(false)
            }
        }
    }

    // 设置录音动画
    private fun setRecordingAnimation(isStart: Boolean) {
        binding.mVoiceAnim1.setStartAnimation(isStart)
        binding.mVoiceAnim2.setStartAnimation(isStart)
    }

    /**
     * Keeps the player and playbackPosition, so the next toggle resumes through the else branch of
     * startPlayback.
     */
    private fun pausePlayback() {
        mediaPlayer?.pause()
        timer.cancel()
        updatePlaybackUi(2)
    }

    /**
     * The first call builds the player and prepares it asynchronously. The prepared listener
     * starts playback and counts down from recordDuration, and the completion listener releases
     * the player and restores the full duration in the label. The UI switches to playing at once,
     * before preparation finishes.
     */
    private fun startPlayback() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                try {
                    isLooping = false
                    setOnCompletionListener {
                        releasePlayer()
                        updateDurationText(recordDuration)
                    }
                    setOnPreparedListener {
                        it.start()
                        playbackPosition = recordDuration
                        startTimer(playbackPosition)
                    }
                    setDataSource(audioPath)
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    prepareAsync()// 准备播放
                } catch (e: IOException) {
                    e.printStackTrace()
                    release()
                    // Because apply is inline, this return leaves startPlayback itself, so
                    // mediaPlayer stays null and the playing UI is never shown.
                    return
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    release()
                    return
                }
            }
        } else {
            mediaPlayer?.start()
            startTimer(playbackPosition)
        }
        updatePlaybackUi(1)
    }

    /**
     * The helper is created only when the context is an Activity; otherwise the safe call below
     * requests nothing. The callback is created once and reused.
     */
    private fun requestAudioPermission() {
        if (permissionHelper == null)
            (context as? Activity)?.let {
                permissionHelper = PermissionRequester(it, null)
            }
        if (permissionCallback == null) {
            permissionCallback = PermissionRequester.PermissionCallback {
                onPermissionResult(it)
            }
        }
        permissionHelper?.request(
            permissionCallback!!,
            Manifest.permission.RECORD_AUDIO,
        )
    }

    /**
     * A grant only sets the flag and does not start recording; the user has to press again.
     */
    private fun onPermissionResult(it: Boolean) {
        hasAudioPermission = it
        if (!it)
            ToastUtils.showToast(
                context, R.string.permission_apply_audio_hint
            )
    }

    /**
     * Resets the counters even when there is no file; the view returns to state 0 only when a path
     * existed.
     */
    private fun resetRecording() {
        if (mediaPlayer != null)
            releasePlayer()
        if (audioPath.isNotEmpty()) {
            // audioPath is cleared and the start state restored at once, so notifyRecordResult
            // cannot report a deleted path; the file itself is deleted off the main thread.
            val path = audioPath
            audioPath = ""
            updateRecordState(0)
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
                FileUtils2.deleteFile(path, false)
            }
        }
        // With recordStartTime at zero, a later stopRecording call does nothing.
        recordStartTime = 0
        recordDuration = 0
        updateDurationText(recordDuration)
    }

    /**
     * When the view has no lifecycle owner, nothing is launched and no recording starts. The label
     * shows elapsed time as maxDuration minus the remaining ticks, for example 60 - 45 = 15 gives
     * 00:15, and a tick of 0 stops the recording.
     */
    private fun startRecording() {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            createAudioFile()
            withContext(Dispatchers.Main) {
                if (!isRecordPressed) return@withContext
                this@ValneTroRecordingView.mediaRecorder = MediaRecorder().apply {
                    try {
                        setAudioSource(MediaRecorder.AudioSource.MIC)// 设置音频源
                        setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)// 输出AAC_ADTS格式
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)// 编码
                        setOutputFile(audioPath)
                        prepare()
                        start()
                        updateRecordState(1)
                        // Set only after start() succeeds, so stopRecording ignores a failed
                        // attempt.
                        recordStartTime = System.currentTimeMillis()
                        recordDuration = 0
                        timer.start2(maxDuration) {
                            if (it.totalSeconds == 0)
                                stopRecording()
                            updateDurationText(maxDuration - it.totalSeconds)
                        }
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                        // return@withContext skips the assignment, so the mediaRecorder field
                        // keeps its previous value.
                        release()
                        return@withContext
                    } catch (e2: RuntimeException) {
                        e2.printStackTrace()
                        release()
                        return@withContext
                    }
                }
            }
        }
    }

    /**
     * timer.cancel stops the shared countdown, whichever mode started it.
     */
    private fun releasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        timer.cancel()
        updatePlaybackUi(3)
    }


    /**
     * stop() can throw when no audio was captured; reset and release then still run. Rounding adds
     * 0.5 s, so 9600 ms gives 10.1 and becomes 10, which is accepted, while 9400 ms gives 9.9 and
     * becomes 9, which is rejected and the file deleted. On success recordStartTime stays set; the
     * null recorder is what makes a second call do nothing.
     */
    private fun stopRecording() {
        if (recordStartTime != 0L)
            mediaRecorder?.apply {
                try {
                    stop()//按时间长短关闭录音
                } catch (e: Exception) {
                    mediaRecorder?.reset()
                } finally {
                    mediaRecorder?.release()
                    mediaRecorder = null
                }
                timer.cancel()
                val durationSeconds =
                    ((System.currentTimeMillis() - recordStartTime) / 1000f + 0.5f).toInt()//四舍五入转为秒单位
                if (durationSeconds < minDuration) {
                    ToastUtils.showToast(
                        context, StringUtils.formatResourceCurrentLocale(R.string.voice_card_recording_duration_hint1, "10", "60")
                    )
                    resetRecording()
                    return@apply
                }
                recordDuration = durationSeconds
                updateRecordState(2)
                updateDurationText(recordDuration)
            }
    }

    /**
     * An empty path means no accepted recording; notifyRecordResult and resetRecording both check
     * it.
     */
    private var audioPath: String = ""
    /**
     * Whole seconds of the accepted clip; playback counts down from this value.
     */
    private var recordDuration: Int = 0
    /**
     * Runs on the IO dispatcher; the millisecond timestamp gives each attempt its own file name.
     * If an exception is thrown, audioPath keeps its previous value.
     */
    private suspend fun createAudioFile() {
        try {
            val folder = File(context.cacheDir, "voice_card")
            if (!folder.exists())
                folder.mkdirs()
            audioPath = "${folder.path}/voice_${System.currentTimeMillis()}.aac"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Below API 23 the permission is granted at install time, so the flag is true without a
        // runtime check.
        hasAudioPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        // Asking the parent not to intercept keeps a scrolling container from taking the hold
        // gesture. Returning false on DOWN when permission is missing means the rest of that
        // gesture is not delivered here.
        binding.mViewRecording.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    if (!hasAudioPermission) {
                        requestAudioPermission()
                        false
                    } else {
                        isRecordPressed = true
                        startRecording()
                        true
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isRecordPressed = false
                    parent?.requestDisallowInterceptTouchEvent(false)
                    stopRecording()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    true
                }

                else -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    false
                }
            }
        }
        binding.mViewComplete.setOnClickListener {
            notifyRecordResult()
        }
        binding.mViewDel.setOnClickListener {
            resetRecording()
        }
        binding.mViewAction.setOnClickListener {
            togglePlayback()
        }
        // Same text as state 0, so the first frame matches the idle state.
        binding.mTvState.text = "${context.getString(R.string.post_record_status_0)} (10-60s)"
    }

    /**
     * Stops playback before handing off the path; with no accepted recording the callback is not
     * called.
     */
    private fun notifyRecordResult() {
        if (mediaPlayer != null)
            releasePlayer()
        if (audioPath.isNotEmpty())
            onRecordResult?.invoke(audioPath, recordDuration)
    }


    // 释放资源
    fun release() {
        permissionHelper = null
        permissionCallback = null
        onRecordResult = null
        // 取消定时器
        timer.cancel()
        // 释放播放器
        releasePlayer()
        // 停止并释放录制器
        stopRecording()
    }


    /**
     * Placed after the property declarations so binding and the fields it touches are initialised
     * before setupListeners runs.
     */
    init {
        setupListeners()
    }
}
