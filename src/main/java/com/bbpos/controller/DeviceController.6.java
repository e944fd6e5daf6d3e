package com.bbpos.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import com.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.bbpos.device.DeviceDelegate;
import java.util.Hashtable;

/**
 * <h1>BBDeviceController</h1>
 * <p>• This reader controller class talks to the reader over the audio jack, or hands calls to a delegate controller when one is enabled.</p>
 * <p>• A headset receiver tracks whether a reader with a microphone line is plugged in.</p>
 */
class DeviceController {
    protected static DeviceDelegate deviceDelegate;
    private static HeadsetPlugReceiver cardReaderState;

    private static AudioCommandSender audioPlayer;
	private static AudioRecorder audioRecorder;

    private static boolean headsetPlugged = false;
    protected static byte[] currentState = null;
    protected static boolean delegateEnabled = false;
    protected static boolean autoConfigPending = false;
    protected static boolean audioKeepAlive = false;
    private static boolean audioInterrupted = false;

    private static String cashbackAmount = "0";
    private static String currencyCode = "";
    private Protocol.ConnectionMode connectionMode = Protocol.ConnectionMode.NONE;

	/**
	 * <h1>sendData</h1>
	 * <p>Sends a command to the reader.</p>
	 *
	 * @param data
	 * 				command to the reader
	 */
	protected void sendData(final String data) {
	    if (delegateEnabled) {
	        deviceDelegate.sendData(data);
	    }
	    else {
	        ensureInitialized();
	    }

		if (!CommandController.commandBusy) {
			new Thread(new Runnable() {
				public void run() {
					CommandController.sendCommandData(data);
				}
			}).start();
		}
		else {
			onError(Protocol.ErrorCode.DEVICE_BUSY, "");
		}
	}

	/**
	 * <h1>abortTransaction</h1>
	 * <p>Terminates the current transaction with the reader.</p>
	 */
	protected void abortTransaction() {
	    if (this.getConnectionMode() == Protocol.ConnectionMode.NONE) {
	        onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }

	    if (delegateEnabled) {
            deviceDelegate.abortTransaction();
        }
        else {
            ensureInitialized();
        }

		CommandController.pendingData = "";

		updateSettings(true);
	}

	public void initSession(String initMessage) {
		if (!delegateEnabled) {
			ensureInitialized();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}

			if (CommandController.commandBusy) {
				onError(Protocol.ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		final String config = initMessage;
		new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen()) {
					if (delegateEnabled) {
						deviceDelegate.initSession(config);
					}
					else {
						onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
					}
				}
			}
		}).start();
	}

	public boolean isSessionInitialized() {
		if (delegateEnabled) {
			return deviceDelegate.isSessionInitialized();
		}

		return false;
	}

	public void resetSession() {
		if (delegateEnabled) {
			deviceDelegate.resetSession();
		}
	}

	/**
	 * <h1>getApiVersion</h1>
	 * <p>Returns the BBDevice API version.</p>
	 *
	 * @return
	 * 				Returns the BBDevice API version.
	 */
	protected static String getApiVersion() {

		return "2.13.1-beta3 Build : 1140 (BBDevice " + DeviceDelegate.getApiVersion() + ")";
	}

	protected Protocol.ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    protected void setConnectionMode(Protocol.ConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
    }

    protected void resetConnectionMode() {
        this.connectionMode = Protocol.ConnectionMode.NONE;
    }

    protected void stopAudio() {
        if (this.getConnectionMode() == Protocol.ConnectionMode.AUDIO) {
            if (!audioKeepAlive && Protocol.otaEnabled) {
                try {
                    BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "");
                } catch (Throwable t) {}
            }
            if (delegateEnabled) {
                deviceDelegate.stopAudio();
                resetConnectionMode();
            }
            else {
                ensureInitialized();

                audioPlayer.stop();
                audioRecorder.stop();
                if (CommandController.commandBusy && !autoConfigPending) {
                    CommandController.stopCapture();
                }
                if (!audioKeepAlive) {
                    resetConnectionMode();
                }
            }
        }
        else {
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
        }
    }

    protected void startAudio() {
        if (this.getConnectionMode() == Protocol.ConnectionMode.NONE) {
            this.setConnectionMode(Protocol.ConnectionMode.AUDIO);
            if (delegateEnabled) {
                deviceDelegate.startAudio();
            }
            else {
                ensureInitialized();

                audioPlayer.resume();

                try {
                    audioRecorder.start();
                }
                catch (Exception e) {
                    audioPlayer.stop();
                    resetConnectionMode();
                    onError(Protocol.ErrorCode.FAIL_TO_START_AUDIO, "");
                }
            }
        }
        else {
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
        }
    }

    protected void playAudioData(byte[] audioData) {
        if (this.getConnectionMode() == Protocol.ConnectionMode.NONE) {
            this.setConnectionMode(Protocol.ConnectionMode.AUDIO);
            ensureInitialized();

            audioPlayer.resume();

            try {
                audioRecorder.start();
            }
            catch (Exception e) {
                audioPlayer.stop();
                resetConnectionMode();
                onError(Protocol.ErrorCode.FAIL_TO_START_AUDIO, "");
            }

            setResponseData(audioData);
        }
        else {
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
        }
    }

    /**
     * <h1>deleteDeviceController</h1>
     * <p>Deletes the delegate controller, stopping its audio or USB link first.</p>
     */
    protected void deleteDeviceController() {
        logDebug("[deleteBBDeviceController]");
        if (deviceDelegate != null) {
            logDebug("[deleteBBDeviceController] Checkpoint 1");
            if (deviceDelegate.getConnectionType() == DeviceDelegate.ConnectionType.AUDIO) {
                logDebug("[deleteBBDeviceController] Checkpoint 2");
                deviceDelegate.stopAudio();
                logDebug("[deleteBBDeviceController] Checkpoint 3");
            }
            else if (deviceDelegate.getConnectionType() == DeviceDelegate.ConnectionType.USB) {
                logDebug("[deleteBBDeviceController] Checkpoint 4");
                deviceDelegate.stopUsb();
                logDebug("[deleteBBDeviceController] Checkpoint 5");
            }
            logDebug("[deleteBBDeviceController] deleteBBDeviceController");
            deviceDelegate.deleteController();
            deviceDelegate = null;
        }
        logDebug("[deleteBBDeviceController] End");
    }

    protected void markAudioInterrupted() {
        if (!delegateEnabled) {
            ensureInitialized();
        }
        audioInterrupted = true;
        audioPlayer.interruptPlayback();
    }

	/**
	 * <h1>setHeadsetPlugged</h1>
	 * <p>Sets the flag that turns on the plug and unplug callbacks. Turning it on while a headset with a microphone is present adjusts the volume.</p>
	 *
	 * @param plugged
	 * 				new value of the flag
	 */
	protected void setHeadsetPlugged(boolean plugged) {
	    ensureInitialized();

		if (!headsetPlugged && plugged && cardReaderState.headsetPresent && cardReaderState.micConnected) {
			adjustVolume();
		}
		headsetPlugged = plugged;
	}

	/**
     * <h1>isHeadsetPlugged</h1>
     * <p>Returns the flag set by setHeadsetPlugged.</p>
     *
     * @return
     * 				the current value of the flag
     */
	protected boolean isHeadsetPlugged() {
	    ensureInitialized();

	    return headsetPlugged;
	}
	/**
	 * <h1>release</h1>
	 * <p>Deletes the delegate controller if one is enabled, stops audio and unregisters the headset receiver.</p>
	 */
	protected void release() {
	    if (delegateEnabled) {
	        try {
                deviceDelegate.deleteController();
                deviceDelegate = null;
            }
            catch (Exception e) {
                throw new IllegalStateException("EmvSwipeController has been deleted already");
            }
            delegateEnabled = false;
	    }
	    else {
    	    ensureInitialized();
	    }

		audioPlayer.stop();
		audioRecorder.stop();
		unregisterHeadsetReceiver();
		if (CommandController.commandBusy && !autoConfigPending) {
			CommandController.stopCapture();
		}
	}

	protected static Hashtable<String, String> decodeTlv(String tlvData) {
		return TlvParser.parse(tlvData);
	}

    private class HeadsetPlugReceiver extends BroadcastReceiver {

        private boolean micConnected = false;
        private boolean headsetPresent = false;
        private DeviceController DeviceController;

        private HeadsetPlugReceiver(DeviceController bbDeviceController) {
            DeviceController = bbDeviceController;
        }

        public void onReceive(Context context, Intent intent) {
            if (DeviceController.getConnectionMode() != Protocol.ConnectionMode.AUDIO &&
                    DeviceController.getConnectionMode() != Protocol.ConnectionMode.NONE) {
                return;
            }

            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                    headsetPresent = true;
                    int state = intent.getExtras().getInt("state");
                    int microphone = intent.getExtras().getInt("microphone");
                    micConnected = (state != 0 && microphone != 0);

                    final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    if (micConnected) {
                        updateSettings(false);
                        if (headsetPlugged) {
                            DeviceController.onDevicePlugged();
                        }
                        if ((Build.MODEL.equalsIgnoreCase("DROID Pro")
                                || Build.MODEL.equalsIgnoreCase("DROID2")
                                || Build.MODEL.equalsIgnoreCase("DROIDX")
                                || Build.MODEL.equalsIgnoreCase("MB612")
                                || Build.MODEL.equalsIgnoreCase("ME525+")
                                )
                                && audioRecorder.isRunning()) {
                            audioRecorder.stop();
                            try {
                                Thread.sleep(200);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            try {
                                audioRecorder.start();
                            } catch (Exception e) {
                            }
                        }
                        adjustVolume();
                    }
                    else {
                        if (headsetPlugged) {
                            DeviceController.onDeviceUnplugged();
                        }

    				    if (delegateEnabled) {
                            DeviceDelegate.ConnectionType previousSource = deviceDelegate.getConnectionType();
                            delegateEnabled = false;
                            deviceDelegate.stopAudio();
                            deviceDelegate.deleteController();
                            deviceDelegate = null;

                            if (previousSource == DeviceDelegate.ConnectionType.AUDIO) {
                                DeviceController.this.resetConnectionMode();
                                DeviceController.this.startAudio();
                            }
                        }

    				    currentState = null;
                        DeviceController.this.markAudioInterrupted();

                        if (CommandController.forceVolumeReset) {
                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        Thread.sleep(300);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                                    DeviceController.this.logDebug("[onReceive] setStreamVolume : 0 (1)");
                                    DebugLog.logAudioEvent("[BBDeviceController] [Audio] setStreamVolume: 0 (1)");
                                }
                            }).start();
                        }
                        else {
                            if (Build.MODEL.equalsIgnoreCase("vivo S11t")) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                                DeviceController.this.logDebug("[onReceive] setStreamVolume (Max vol) : " + audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + " (2)");
                            }
                            else {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                                DeviceController.this.logDebug("[onReceive] setStreamVolume : 0 (3)");
                                DebugLog.logAudioEvent("[BBDeviceController] [Audio] setStreamVolume: 0 (3)");
                            }
                        }
                        if (CommandController.commandBusy) {
                            CommandController.stopCapture();
                        }
                    }
            }
        }

        private boolean isMicConnected() {
            return micConnected;
        }
    }

	protected void logMessage(String msg) {
		return;
	}

	private void logDebug(String debugMsg) {
	}
}
