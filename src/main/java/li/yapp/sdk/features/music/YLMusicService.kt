/*
 * Runs a background music player that media browser clients reach through a MediaSessionCompat.
 * Track lists are registered in a shared companion map with setMusic. Subscribing to a media id
 * copies its list into playList, publishes it as browse items and as the session queue, and loads
 * the current track paused. Transport commands arrive at MediaSessionCallback, which builds an
 * ExoPlayer per track, moves currentIndex and publishes playback state and metadata to the
 * session. A controller callback on that same session rebuilds the media notification after each
 * state or metadata change, and the player listener advances tracks, fills in durations and stops
 * on errors.
 */
package li.yapp.sdk.features.music

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import androidx.media3.common.DeviceInfo
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLGlideSupport

/**
 * One instance owns one session and one callback, and at most one player at a time, because
 * initExoPlayer releases the old player before it creates the next.
 */
class YLMusicService : MediaBrowserServiceCompat() {

    /**
     * Internal so that the fade-out listeners and the bitmap target, declared outside the class,
     * can reach the session; it is null until onCreate sets it.
     */
    internal var mediaSession       : MediaSessionCompat? = null
    /**
     * Tracks of the last subscribed media id. currentIndex indexes into it, and onIsLoadingChanged
     * replaces entries to add their durations.
     */
    private val playList            : ArrayList<MediaMetaData> = ArrayList()
    /**
     * Track the player holds or will load. The subscription code and the skip guards keep it
     * within 0..playList.size-1, and it is 0 for an empty list.
     */
    private var   currentIndex      : Int = 0
    /**
     * Main-looper handler that drives the 500 ms position refresh while playing; a new one is made
     * each time playback starts.
     */
    private var   handler           : Handler? = null
    /**
     * A single callback instance, so onDestroy stops the same player that the session commands
     * drive.
     */
    private val   sessionCallback   : MediaSessionCallback = MediaSessionCallback()

    companion object {
        val TAG         : String = YLMusicService::class.simpleName ?: ""
        // Process-wide catalog shared by every service instance. The outer key is always the root
        // id, and the inner map goes from a subscribable media id to its tracks, kept in insertion
        // order.
        private val musicMap    : LinkedHashMap<String, MutableMap<String, List<MediaMetaData>>> = linkedMapOf(
            Pair("MEDIA_ROOT_ID", LinkedHashMap<String, List<MediaMetaData>>())
        )

        // Sent with sendCustomAction: fades the volume to zero over one second, then stops
        // playback.
        const val CUSTOM_ACTION_STOP_FADE_OUT               = "CUSTOM_ACTION_STOP_FADE_OUT"
        // Same one-second fade, after which the service also removes its notification and stops
        // itself.
        const val CUSTOM_ACTION_KILL_SERVICE                = "CUSTOM_ACTION_KILL_SERVICE"
        // Key of an int in the subscription options bundle that picks the starting track.
        const val SUBSCRIPTION_OPTION_MUSIC_INDEX           = "SUBSCRIPTION_OPTION_MUSIC_INDEX"

        // Registers or replaces the track list for mediaId, which a later subscription to that id
        // serves. A running service's playList holds its own copy and changes only when it
        // reloads.
        fun setMusic(mediaId: String, mediaItems: List<MediaMetaData>) {
            musicMap["MEDIA_ROOT_ID"]?.put(mediaId, mediaItems)
        }

        // Builds and posts the media notification from the session's current metadata and playback
        // state, or removes it once the state is STOPPED. It is called from the controller
        // callback, so it runs after each state or metadata change.
        private fun createNotification(service: YLMusicService) {
            val controller    = service.mediaSession?.controller
            val metadataCompat= controller?.metadata
            val description   = metadataCompat?.description

            // With no active session and no metadata there is nothing to show, so no notification
            // is posted.
            if (service.mediaSession?.isActive == true || metadataCompat != null) {

                service.applicationContext?.let {
                    // A stopped session leaves the foreground and its notification is removed;
                    // nothing is rebuilt.
                    if (service.mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_STOPPED) {
                        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    } else {

                        // Tapping the notification opens the main activity. Request code 0
                        // together with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each
                        // rebuild.
                        val contentIntent =  PendingIntent.getActivity(
                            it,
                            0,
                            Intent(
                                it,
                                YLMainActivity::class.java
                            )
                                .apply {
                                    // CLEAR_TOP with SINGLE_TOP brings an existing main activity
                                    // to the front instead of stacking a new one.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        val notificationBuilder = NotificationCompat.Builder(
                            it,
                            service.getString(li.yapp.sdk.R.string.notification_channel_silent_id)
                        )
                            .also { builder ->
                                builder.setContentIntent(contentIntent)
                                // Title, subtitle and description come from the current metadata;
                                // a null description leaves these lines blank.
                                builder.setContentTitle(description?.title)
                                builder.setContentText(description?.subtitle)
                                builder.setSubText(description?.description)
                                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                builder.setSmallIcon(li.yapp.sdk.R.drawable.notification_small)
                                builder.setStyle(
                                    androidx.media.app.NotificationCompat.MediaStyle().also { style ->
                                        style.setMediaSession(service.mediaSession?.sessionToken)
                                        // Indices 0, 1 and 2 refer to the three actions added
                                        // below in order: previous, play or pause, next.
                                        style.setShowActionsInCompactView(0, 1, 2)
                                    }
                                )
                            }

                        // mActions is the builder's public action list. The order of these adds
                        // fixes the compact-view indices above.
                        notificationBuilder.mActions.run {
                            add(
                                NotificationCompat.Action(
                                    li.yapp.sdk.R.drawable.ico_prev,
                                    "prev",
                                    MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                                )
                            )
                            // The middle button follows the state: pause while playing, play in
                            // any other state.
                            add(
                                if (controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING)
                                    NotificationCompat.Action(
                                        li.yapp.sdk.R.drawable.ico_stop,
                                        "pause",
                                        MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PAUSE)
                                    )
                                else
                                    NotificationCompat.Action(
                                        li.yapp.sdk.R.drawable.ico_play,
                                        "play",
                                        MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY)
                                    )
                            )
                            add(
                                NotificationCompat.Action(
                                    li.yapp.sdk.R.drawable.ico_next,
                                    "next",
                                    MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                                )
                            )
                        }

                        // Without artwork the notification is posted at once. With artwork,
                        // NotificationBitmapTarget posts it after Glide delivers the bitmap.
                        if (description?.iconUri == null) {
                            // Id 1 is shared with NotificationBitmapTarget, so each rebuild
                            // replaces the same notification.
                            service.startForeground(1, notificationBuilder.build())
                            // When not playing, the notification stays on screen but is detached
                            // and the service leaves the foreground.
                            if (controller?.playbackState?.state != PlaybackStateCompat.STATE_PLAYING) {
                                service.stopForeground(Service.STOP_FOREGROUND_DETACH)
                            }
                        } else {
                            YLGlideSupport.with(it)
                                .load(
                                    description?.iconUri?.toString() ?: "",
                                    NotificationBitmapTarget(notificationBuilder, service, controller)
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Options overload, used when a client subscribes with a bundle.
     */
    override fun onLoadChildren(parentMediaId: String, result: MediaBrowserServiceCompat.Result<List<MediaItem>>, options: Bundle) {
        // The library's default for this overload runs the two-argument onLoadChildren below, so
        // playList has already been reloaded and the result sent by the time the index is read
        // here.
        super.onLoadChildren(parentMediaId, result, options)

        // Unknown ids stop here; the two-argument overload has already answered them with null.
        if (parentMediaId != "MEDIA_ROOT_ID"
            && musicMap["MEDIA_ROOT_ID"]?.containsKey(parentMediaId) != true) {
            return
        }

        // A missing option means the first track; an index past either end is kept in the list.
        currentIndex = options.getInt(SUBSCRIPTION_OPTION_MUSIC_INDEX, 0).coerceIn(0, maxOf(playList.size - 1, 0))
    }
    /**
     * Serves a subscription: sends the tracks of parentMediaId as playable items, mirrors them as
     * the session queue, and loads the current track without starting it.
     */
    override fun onLoadChildren(parentMediaId: String, result: MediaBrowserServiceCompat.Result<List<MediaItem>>) {
        // only the root and the media ids registered under it are served
        if (parentMediaId != "MEDIA_ROOT_ID"
            && musicMap["MEDIA_ROOT_ID"]?.containsKey(parentMediaId) != true) {
            result.sendResult(null)
            return
        }

        // The old tracks are dropped, not merged. Subscribing to the root id itself yields tracks
        // only if setMusic was called with that same id; otherwise the list becomes empty.
        playList.run {
            clear()
            addAll(musicMap["MEDIA_ROOT_ID"]?.get(parentMediaId) ?: emptyList())
        }
        // A shorter list keeps the index within it (a subscription with options sets it anew).
        currentIndex = currentIndex.coerceIn(0, maxOf(playList.size - 1, 0))

        // Each track becomes a playable browse item built from its metadata description; an empty
        // list sends an empty result rather than null.
        ArrayList<MediaItem>().apply {
            playList.forEach {
                add(
                    MediaItem(
                        it.mediaMetadata.description,
                        MediaItem.FLAG_PLAYABLE
                    )
                )
            }
        }.run(result::sendResult)

        // Queue ids are list positions, so queue item n corresponds to playList[n].
        ArrayList<QueueItem>().apply {
            playList.forEachIndexed { index, it ->
                add(QueueItem(it.mediaMetadata.description, index.toLong()))
            }
        }.run {
            mediaSession?.setQueue(this)
        }

        //  kick exoPlayer to fill media duration
        if (playList.isNotEmpty() && mediaSession?.controller?.playbackState?.state != PlaybackStateCompat.STATE_PLAYING) {
            // Skipped with an empty playlist (nothing to load), and while playing, so reloading a
            // list does not interrupt the current track.
            // Prepare loads playList[currentIndex].
            mediaSession?.controller?.transportControls?.prepare()
            // Both commands reach the session callback in the order sent, so the pause runs after
            // onPrepare has built the new player and leaves the session PAUSED and inactive.
            mediaSession?.controller?.transportControls?.pause()
        }
    }

    /**
     * Creates the session before any browser client can connect, since connecting clients receive
     * its token.
     */
    override fun onCreate() {
        super.onCreate()
        // FLAG_HANDLES_MEDIA_BUTTONS and FLAG_HANDLES_TRANSPORT_CONTROLS let media buttons and
        // transport controls reach the callback set below.
        mediaSession = MediaSessionCompat(baseContext, TAG).apply {
            setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )
            // Lists the supported actions but sets no state code, so the session starts in
            // STATE_NONE.
            setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setActions(
                        PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                            PlaybackStateCompat.ACTION_SEEK_TO or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_STOP
                    )
                    .build()
            )
            // Handler() binds to the calling thread's looper. onCreate runs on the main thread, so
            // every callback method runs there, as do the Rx seek loops, which observe on the main
            // thread.
            setCallback(sessionCallback, Handler())
            // Hands the token to MediaBrowserServiceCompat, which passes it to connecting
            // browsers; the library accepts it only once.
            setSessionToken(sessionToken)
            // From here on, each metadata or state change published by the callback rebuilds the
            // notification through createNotification.
            controller?.registerCallback(mediaControllerCallback)
        }
    }

    override fun onDestroy() {
        // Releases what onCreate made: the notification callback, the player and the session.
        mediaSession?.controller?.unregisterCallback(mediaControllerCallback)
        // Goes through onStop so that the seek loops are disposed and the player released before
        // the session goes away.
        sessionCallback.onStop()
        mediaSession?.release()
        super.onDestroy()
    }

    /**
     * Every caller gets the same root, whatever its package or uid; the root id is the outer key
     * of musicMap.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot {
        return MediaBrowserServiceCompat.BrowserRoot("MEDIA_ROOT_ID", null)
    }

    /**
     * Only intents that carry ACTION_MEDIA_BUTTON and a key event are acted on; any other start
     * intent is ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mediaSession?.let {
            if (intent != null
                && Intent.ACTION_MEDIA_BUTTON == intent.action
                && intent.hasExtra(Intent.EXTRA_KEY_EVENT)
            ) {
                // handleIntent passes the key event to the session's controller, so it ends up in
                // MediaSessionCallback, for example as onSkipToNext from the notification's next
                // button.
                MediaButtonReceiver.handleIntent(it, intent)
            }
        }
        return START_NOT_STICKY                  // do not restart when service killed
    }

    /**
     * Registered on the service's own controller in onCreate; both overrides redraw the
     * notification so it shows the current track and play or pause button.
     */
    internal val mediaControllerCallback = object : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            createNotification(this@YLMusicService)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            createNotification(this@YLMusicService)
        }
    }

    /**
     * Pairs session metadata with the mime type the player needs. mediaMetadata is swapped for a
     * copy with the duration once the player reports it.
     */
    data class MediaMetaData(
        var mediaMetadata: MediaMetadataCompat,
        val mimeType: String,
    )

    /**
     * Receives every transport command from the session. Each handler drives the player and then
     * publishes a new PlaybackStateCompat, which the controller callback turns into a notification
     * update; most also dispose running seek loops first.
     */
    inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        /**
         * Current player, built by initExoPlayer, one per track load.
         */
        var player                  : ExoPlayer? = null
        /**
         * Subscriptions of the rewind and fast-forward seek loops; most commands dispose both
         * before acting.
         */
        private var rewindDisposable : Disposable?  = null
        private var fastForwardDisposable : Disposable? = null

        /**
         * Replaces the player with one for playList[currentIndex], so currentIndex has to be a
         * valid index when called. function runs from PlayerListener once loading finishes and the
         * duration is known.
         */
        private fun initExoPlayer(function: () -> Unit) {
            //  stop the playing item action
            rewindDisposable?.takeIf { !it.isDisposed }?.dispose()
            fastForwardDisposable?.takeIf { !it.isDisposed }?.dispose()

            // The speed carries over across tracks: a listener at 1.5x stays at 1.5x. It is read
            // before release, with 1 when there is no player yet.
            val speed = player?.playbackParameters?.speed ?: 1f
            player?.stop()
            player?.release()
            // System.getProperty("http.agent") supplies the platform's default HTTP user agent
            // string.
            player = YLExoPlayer.createPlayer(
                applicationContext,
                playList[currentIndex].mediaMetadata.description.mediaUri?.toString(),
                playList[currentIndex].mimeType,
                false,
                PlayerListener(this@YLMusicService, this, function),
                YLExoPlayer.Companion.VideoType.Music,
                System.getProperty("http.agent")
            )
            // Applies the speed saved above to the new player.
            player?.setPlaybackParameters(PlaybackParameters(speed))

            // Publishing metadata fires onMetadataChanged, so the notification shows the new track
            // before it has loaded; the duration is added later.
            mediaSession?.setMetadata(playList[currentIndex].mediaMetadata)
        }

        /**
         * Republishes the current state code with the player's live position and speed. It is used
         * after seeks and paused skips, and by the 500 ms check.
         */
        private fun updatePlaybackState() {
            mediaSession?.run {
                // With no state published yet, PAUSED is used; with no player, the position is 0
                // and the speed 0.
                val state = controller?.playbackState?.state ?: PlaybackStateCompat.STATE_PAUSED
                setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setState(
                            state,
                            player?.currentPosition ?: 0L,
                            player?.playbackParameters?.speed ?: 0f,
                            android.os.SystemClock.elapsedRealtime()
                        )
                        .setActions(
                            PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                                PlaybackStateCompat.ACTION_PLAY or
                                PlaybackStateCompat.ACTION_PAUSE or
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                                PlaybackStateCompat.ACTION_SEEK_TO or
                                PlaybackStateCompat.ACTION_FAST_FORWARD or
                                PlaybackStateCompat.ACTION_REWIND or
                                PlaybackStateCompat.ACTION_STOP
                        )
                        .build()
                )
            }
        }

        /**
         * Both actions fade the volume linearly from its current value (1 without a player) to 0
         * over 1000 ms; the attached listener decides what happens at the end.
         */
        override fun onCustomAction(action: String?, extras: Bundle?) {
            super.onCustomAction(action, extras)

            if (action == CUSTOM_ACTION_STOP_FADE_OUT) {
                // The fade runs only in states other than paused and stopped; in those two states
                // this action does nothing.
                if (mediaSession?.controller?.playbackState?.state !in arrayOf(
                        PlaybackStateCompat.STATE_PAUSED,
                        PlaybackStateCompat.STATE_STOPPED
                    )) {
                    ValueAnimator.ofFloat(player?.volume ?: 1f, 0f).also { animator ->
                        animator.duration = 1000
                        animator.addUpdateListener {
                            player?.volume = it.animatedValue as? Float ?: 0f
                        }
                        animator.addListener(FadeOutListener(this))
                    }.start()
                }

            } else if (action == CUSTOM_ACTION_KILL_SERVICE) {
                // When not playing, the service is torn down at once. The fade below starts in
                // either case, and its end listener repeats the same teardown steps after stopping
                // playback.
                if (mediaSession?.controller?.playbackState?.state != PlaybackStateCompat.STATE_PLAYING) {
                    mediaSession?.controller?.unregisterCallback(mediaControllerCallback)
                    stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }

                ValueAnimator.ofFloat(player?.volume ?: 1f, 0f).also { animator ->
                    animator.duration = 1000
                    animator.addUpdateListener {
                        player?.volume = it.animatedValue as? Float ?: 0f
                    }
                    animator.addListener(FadeOutKillListener(this, this@YLMusicService))
                }.start()
            }
        }

        /**
         * Enters FAST_FORWARDING and starts the seek loop. Any older loop is disposed first, so
         * only one runs.
         */
        override fun onFastForward() {
            super.onFastForward()
            rewindDisposable?.takeIf { !it.isDisposed }?.dispose()
            fastForwardDisposable?.takeIf { !it.isDisposed }?.dispose()
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setState(
                        PlaybackStateCompat.STATE_FAST_FORWARDING,
                        player?.currentPosition ?: 0L,
                        player?.playbackParameters?.speed ?: 0f,
                        android.os.SystemClock.elapsedRealtime()
                    )
                    .setActions(
                        PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                            PlaybackStateCompat.ACTION_SEEK_TO or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_STOP
                    )
                    .build()
            )

            // Every 100 ms the position jumps 1000 ms, about ten times normal speed. This runs
            // until onPlay, onPause, onStop, the next seek loop or initExoPlayer disposes it.
            // onSeekTo keeps it from passing duration minus 100 ms.
            fastForwardDisposable = Observable
                .interval(100L, TimeUnit.MILLISECONDS)
                .hide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onSeekTo((player?.currentPosition ?: 0L) + 1000L)
                }
        }

        /**
         * The loops are disposed before the early return below, so a running seek loop ends even
         * when that return is taken.
         */
        override fun onPause() {
            super.onPause()
            rewindDisposable?.takeIf { !it.isDisposed }?.dispose()
            fastForwardDisposable?.takeIf { !it.isDisposed }?.dispose()

            // A second pause keeps the first one's published position.
            if (mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PAUSED) {
                return
            }

            player?.setPlayWhenReady(false)
            mediaSession?.isActive = false
            // Speed 0 in the published state keeps clients from advancing the position while
            // paused.
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setState(
                        PlaybackStateCompat.STATE_PAUSED,
                        player?.currentPosition ?: 0L,
                        0f,
                        android.os.SystemClock.elapsedRealtime()
                    )
                    .setActions(
                        PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                            PlaybackStateCompat.ACTION_SEEK_TO or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_STOP
                    )
                    .build()
            )
        }

        /**
         * Handles three cases: after a stop the track is loaded again, while playing nothing
         * happens, and otherwise the existing player resumes from its position.
         */
        override fun onPlay() {
            super.onPlay()
            rewindDisposable?.takeIf { !it.isDisposed }?.dispose()
            fastForwardDisposable?.takeIf { !it.isDisposed }?.dispose()

            // After a stop the player is released, so play loads the current track again.
            if (mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_STOPPED && playList.isNotEmpty()) {
                return onPlayFromMediaId(playList[currentIndex].mediaMetadata.description?.mediaId, null)
            }

            // A repeated play command must not republish the state or touch the player.
            if (mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                return
            }

            // Resumes the loaded player; the published speed is the player's own, or 1 when there
            // is no player.
            mediaSession?.isActive = true
            player?.setPlayWhenReady(true)
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setState(
                        PlaybackStateCompat.STATE_PLAYING,
                        player?.currentPosition ?: 0L,
                        player?.playbackParameters?.speed ?: 1f,
                        android.os.SystemClock.elapsedRealtime()
                    )
                    .setActions(
                        PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                            PlaybackStateCompat.ACTION_SEEK_TO or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_STOP
                    )
                    .build()
            )
        }

        /**
         * Loads and plays the track with mediaId. onPlay after a stop, and the skip methods while
         * playing, use it as well.
         */
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            super.onPlayFromMediaId(mediaId, extras)

            // Linear search. A match sets currentIndex. If the last entry also fails to match, or
            // the list is empty, the call returns without touching the player.
            if (playList.isEmpty()) return
            for (i in playList.indices) {
                if (playList[i].mediaMetadata.description?.mediaId == mediaId) {
                    currentIndex = i
                    break
                }

                if (i == playList.size - 1) {
                    return
                }
            }

            // PLAYING is published only once the load has finished, after onIsLoadingChanged has
            // put the duration into the metadata, so clients see the full metadata first.
            initExoPlayer {
                // Loading also ends after a pause (or a pause before the first load ends); only a
                // player that is still meant to play is reported as PLAYING.
                if (player?.playWhenReady != true) return@initExoPlayer
                //  update playback state
                mediaSession?.setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setState(
                            PlaybackStateCompat.STATE_PLAYING,
                            player?.currentPosition ?: 0L,
                            player?.playbackParameters?.speed ?: 1f,
                            android.os.SystemClock.elapsedRealtime()
                        )
                        .setActions(
                            PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                                PlaybackStateCompat.ACTION_PLAY or
                                PlaybackStateCompat.ACTION_PAUSE or
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                                PlaybackStateCompat.ACTION_SEEK_TO or
                                PlaybackStateCompat.ACTION_FAST_FORWARD or
                                PlaybackStateCompat.ACTION_REWIND or
                                PlaybackStateCompat.ACTION_STOP
                        )
                        .build()
                )
            }
            // Set right after the player is built, so playback starts as soon as it is ready; the
            // lambda above reads this same flag when loading ends.
            player?.setPlayWhenReady(true)
            mediaSession?.isActive = true
        }

        /**
         * Loads the current track. Nothing here sets playWhenReady, and the empty lambda means no
         * state is published when loading ends.
         */
        override fun onPrepare() {
            super.onPrepare()
            initExoPlayer {}
        }

        /**
         * Mirror of onFastForward: every 100 ms the position steps back 1000 ms, for example 2500,
         * 1500, 500, then 0 and 0 again, because onSeekTo floors it at 0 while the loop keeps
         * running until it is disposed.
         */
        override fun onRewind() {
            super.onRewind()
            rewindDisposable?.takeIf { !it.isDisposed }?.dispose()
            fastForwardDisposable?.takeIf { !it.isDisposed }?.dispose()
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setState(
                        PlaybackStateCompat.STATE_REWINDING,
                        player?.currentPosition ?: 0L,
                        player?.playbackParameters?.speed ?: 1f,
                        android.os.SystemClock.elapsedRealtime()
                    )
                    .setActions(
                        PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                            PlaybackStateCompat.ACTION_SEEK_TO or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_STOP
                    )
                    .build()
            )

            rewindDisposable = Observable
                .interval(100, TimeUnit.MILLISECONDS)
                .hide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onSeekTo((player?.currentPosition ?: 0L) - 1000L)
                }
        }

        /**
         * Clamps pos to 0..duration-100, seeks, then republishes the position. With duration
         * 180000, pos 185000 becomes 179900 and pos -300 becomes 0.
         */
        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            val duration = player?.duration ?: 0L
            var position = if (pos < 0) {
                0L
            } else if (pos > duration - 100) {
                if (duration - 100 < 0)
                    0L
                else
                    duration - 100L
            } else {
                pos
            }

            player?.seekTo(position)

            updatePlaybackState()
        }

        /**
         * Only the player changes here. The published speed follows at the next state update, such
         * as the 500 ms check while playing.
         */
        override fun onSetPlaybackSpeed(speed: Float) {
            super.onSetPlaybackSpeed(speed)

            player?.setPlaybackParameters(PlaybackParameters(speed))
        }

        /**
         * Moves one track forward. A playing track hands over to onPlayFromMediaId, while a paused
         * one is only loaded.
         */
        override fun onSkipToNext() {
            super.onSkipToNext()

            // Stops at the last track: with 3 tracks and currentIndex 2, 2 >= 2 returns. With an
            // empty list, 0 >= -1 returns as well.
            if (currentIndex >= playList.size - 1) {
                return
            }

            // Read before the index changes, since loading the next track alters the published
            // state.
            val isPlaying = mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

            currentIndex += 1

            if (isPlaying) {
                onPlayFromMediaId(
                    playList[currentIndex].mediaMetadata.description?.mediaId,
                    null
                )
            } else {
                // The new player is loaded but not started, and the republished state keeps its
                // previous code with the new player's position.
                onPrepare()
                updatePlaybackState()
            }
        }

        /**
         * Moves one track back, playing the new track only if the old one was playing.
         */
        override fun onSkipToPrevious() {
            super.onSkipToPrevious()

            // The first track has no predecessor, so the index and the player stay as they are.
            if (currentIndex == 0) {
                return
            }

            val isPlaying = mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

            currentIndex -= 1

            if (isPlaying) {
                onPlayFromMediaId(
                    playList[currentIndex].mediaMetadata.description?.mediaId,
                    null
                )
            } else {
                onPrepare()
                updatePlaybackState()
            }
        }

        /**
         * Ends playback fully: seek loops disposed, player released, session inactive, and
         * position and speed published as 0. STOPPED makes createNotification remove the
         * foreground notification, and the next onPlay loads the track again.
         */
        override fun onStop() {
            super.onStop()
            rewindDisposable?.takeIf { !it.isDisposed }?.dispose()
            fastForwardDisposable?.takeIf { !it.isDisposed }?.dispose()
            player?.stop()
            player?.release()
            mediaSession?.isActive = false
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setState(
                        PlaybackStateCompat.STATE_STOPPED,
                        0L,
                        0f,
                        android.os.SystemClock.elapsedRealtime()
                    )
                    .setActions(
                        PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                            PlaybackStateCompat.ACTION_SEEK_TO or
                            PlaybackStateCompat.ACTION_FAST_FORWARD or
                            PlaybackStateCompat.ACTION_REWIND or
                            PlaybackStateCompat.ACTION_STOP
                    )
                    .build()
            )
        }

        /**
         * Listens to one player. service and callback give access to the playlist and the
         * transport methods; function is the completion action passed to initExoPlayer for this
         * load.
         */
        inner class PlayerListener(
            private val service  : YLMusicService,
            private val callback : MediaSessionCallback,
            private val function : () -> Unit,
        ) : Player.Listener {
            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
            override fun onCues(cueGroup: CueGroup) {}
            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

            override fun onPlaybackStateChanged(playbackState: Int) {
                // At the end of a track, the last one pauses where it ended and any other
                // advances. onSkipToNext then usually sees PLAYING and starts the next track at
                // once.
                if (playbackState == Player.STATE_ENDED) {
                    if (service.currentIndex == service.playList.size - 1) {
                        callback.onPause()
                    } else {
                        callback.onSkipToNext()
                    }
                }
                // A load that ends before the player has reported it (a local or fast source)
                // shows only as ready and not loading.
                if (playbackState == Player.STATE_READY && callback.player?.isLoading == false) {
                    onIsLoadingChanged(false)
                }
            }

            /**
             * While playing, a main-looper handler refreshes the published position every 500 ms;
             * when playing stops, its pending refreshes are removed.
             */
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                val handler = service.handler
                if (isPlaying) {
                    service.handler = Handler(Looper.getMainLooper()).also {
                        it.postDelayed(PlayingCheckRunnable(callback, it), 500)
                    }
                } else if (handler != null) {
                    handler.removeCallbacksAndMessages(null)
                }
            }

            /**
             * Runs once a load finishes, or via onPlaybackStateChanged once the player is ready
             * and not loading; a load that is still in progress is ignored.
             */
            override fun onIsLoadingChanged(isLoading: Boolean) {
                if (isLoading) {
                    return
                }

                val duration = callback.player?.duration
                // ExoPlayer reports C.TIME_UNSET, a negative value, while the duration is unknown.
                // A load that ends that way counts as an error and stops playback.
                if (duration == null || duration < 0L) {
                    return onPlayerError(ExoPlaybackException.createForUnexpected(
                        RuntimeException("not get exoplayer duration"),
                        PlaybackException.ERROR_CODE_UNSPECIFIED
                    ))
                }

                val metadata = playList[currentIndex].mediaMetadata

                // The entry is swapped for a copy of its metadata with METADATA_KEY_DURATION set;
                // the mime type is kept.
                playList[currentIndex] = MediaMetaData(
                    MediaMetadataCompat.Builder(metadata)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, callback.player?.duration ?: 0L)
                        .build(),
                        playList[currentIndex].mimeType
                )
                // Publishing the new metadata lets clients and the notification show the duration.
                mediaSession?.setMetadata(playList[currentIndex].mediaMetadata)
                // Runs the completion action from initExoPlayer, for example the PLAYING update of
                // onPlayFromMediaId.
                function()
            }

            /**
             * Any player error stops playback and releases the player, leaving the session
             * STOPPED.
             */
            override fun onPlayerError(error: PlaybackException) {
                callback.onStop()
            }
        }

        /**
         * Posted every 500 ms while playing: it republishes the position and reposts itself only
         * while the player still plays, so the chain ends on its own when playback ends.
         */
        inner class PlayingCheckRunnable(
            private val callback: MediaSessionCallback,
            private val handler : Handler,
        ) : Runnable {
            override fun run() {
                callback.updatePlaybackState()

                if (callback.player?.isPlaying == true) {
                    handler.postDelayed(this, 500)
                }
            }
        }
    }
}

/**
 * End of the CUSTOM_ACTION_STOP_FADE_OUT fade: once the volume reaches 0, playback stops.
 */
class FadeOutListener(private val callback: YLMusicService.MediaSessionCallback) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        callback.onStop()
    }
}

/**
 * End of the CUSTOM_ACTION_KILL_SERVICE fade: stops playback, unregisters the notification
 * callback, removes the notification and stops the service.
 */
class FadeOutKillListener(
    private val callback    : YLMusicService.MediaSessionCallback,
    private val service     : YLMusicService
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        callback.onStop()
        service.mediaSession?.controller?.unregisterCallback(service.mediaControllerCallback)
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}

/**
 * Glide target for artwork. Once the bitmap arrives it becomes the large icon, and the
 * notification is posted under the same id 1 as the path without artwork.
 */
class NotificationBitmapTarget(
    private val notificationBuilder : NotificationCompat.Builder,
    private val service             : YLMusicService,
    private val mediaController     : MediaControllerCompat?,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        notificationBuilder.setLargeIcon(resource)
        service.startForeground(1, notificationBuilder.build())
        // As in createNotification, when not playing the notification stays shown while the
        // service leaves the foreground.
        if (mediaController?.playbackState?.state != PlaybackStateCompat.STATE_PLAYING) {
            service.stopForeground(Service.STOP_FOREGROUND_DETACH)
        }
    }
    /**
     * No cleanup here; the builder keeps whatever icon it was given.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
