/*
 * Turns a stream of 16-bit audio samples, fed one per processSample call, into bits appended to a
 * FrameDecoder, which also holds the decode state, the unit-length timing values and the finished
 * frame. Each sample is stored in 64-entry ring buffers, filtered and digitized to two levels by a
 * path chosen by SwiperModel, and edges are then read ten slots behind the write position so
 * fix-ups to recent slots settle first. The sample count between alternating edges drives a state
 * machine: IDLE waits for a pair of medium intervals, PREAMBLE counts short pairs while learning
 * peak thresholds and an average period, and DATA matches runs of stored durations to emit
 * differentially coded bits. The constructor calls reset(); after processSample returns true,
 * getDecodedData hands over the frame via frameDecoder.takeFrame().
 */
package com.bbpos.controller;

final class SwipeDecoder {
    /**
     * Ring slot (0..63) that receives the current sample in every 64-entry buffer; it advances and
     * wraps at the end of processSample.
     */
    private int writeIndex = 0;
    /**
     * Slot where edges are detected. reset puts it 10 slots behind writeIndex ((0 - 10 + 64) % 64
     * = 54), and both advance by one per sample, so the gap stays 10 and paths that rewrite slots
     * up to five back are final before this slot is read.
     */
    private int headIndex;
    private SwiperModel model;
    private FrameDecoder frameDecoder;
    private long sampleCount;
    /**
     * Counts samples since the last alternating edge; passing frameDecoder.getSixUnit() forces the
     * state back to IDLE.
     */
    private int timeoutCounter;

    /**
     * sampleCount at the last accepted edge, used to measure the next interval.
     */
    private long lastEdgeTime;
    private EdgeType edge;
    private EdgeType previousEdge;
    /**
     * Length in samples of the newest interval between alternating edges; lastDuration holds the
     * one before. 99999 means no interval yet and fails every range test.
     */
    private int duration;
    private int lastDuration;
    /**
     * Number of short edge pairs seen in PREAMBLE; at least 48 are needed before DATA can start
     * without repeat mode.
     */
    private int preambleCount;

    /**
     * Differential bit state: 2 is a neutral value that flipBit keeps as 2, and entering DATA sets
     * previousBit to 1 so flips give 0 and 1.
     */
    private byte currentBit;
    private byte previousBit;
    /**
     * Ring buffers of 64 entries indexed by writeIndex and the lag indices; each is reallocated,
     * and so zeroed, in reset.
     */
    private double[] rawSamples;
    private int[] digitizedSamples;
    private double[] filteredSamples;
    private double[] swiperBuffer;

    protected static final byte[] preambleBytes = { (byte) 0x82, (byte) 0x9D,
            (byte) 0x8C, 0x5A };

    /**
     * Working rings for the two DiffNew models: signed and absolute slope, a 0/1 peak mark, the
     * slope at marked peaks, and the peak sign history that sets the digitized level 30 slots
     * later.
     */
    private int[] deltas;
    private int[] absDeltas;
    private int[] peakFlags;
    private int[] signedPeaks;
    private int[] peakHistory;
    /**
     * Samples left before another slope peak may be marked; a mark sets it to 8 (DiffNew2K) or 4
     * (DiffNew4K) and it drops by one on the same sample.
     */
    private int cooldown;
    private int lastPeakSign;
    private int lastPeakIndex;
    private long lastPeakSampleTime;

    /**
     * Samples since the last marked slope peak, recomputed on every DiffNew sample before
     * lastPeakSampleTime is moved.
     */
    long sampleGap;

    /**
     * Last 24 filtered maxima found before falling edges and minima found before rising edges;
     * updateThresholds averages them into the digitizing thresholds.
     */
    private double[] fallingPeaks;
    private double[] risingPeaks;
    private int highThreshold;
    private int lowThreshold;
    private int fallingPeakIndex;
    private int risingPeakIndex;

    /**
     * MOTOROLA path: after a toggle the next seven samples only copy the previous level;
     * lastPeakTime is the sampleCount of that toggle.
     */
    private int holdCounter;
    private long lastPeakTime;
    /**
     * Last 48 accepted preamble periods with their running sum; averagePeriod is always periodSum
     * / 48, so it climbs from 0 while the history fills.
     */
    private int[] periodHistory;
    private int periodIndex;
    private int periodSum;
    private double averagePeriod;
    /**
     * Ring of the last 20 data intervals; durationIndex is where the next is stored and bitCount
     * is the oldest interval not yet turned into bits.
     */
    private int[] durations;
    /**
     * slot1..slot4 are the four consecutive duration slots starting at bitCount; filledSlots
     * counts stored intervals from bitCount up to, but not including, the newest one.
     */
    int slot1;
    int slot2;
    int slot3;
    int slot4;
    int filledSlots;
    private int durationIndex;
    private int bitCount;

    /**
     * lagNIndex is always writeIndex minus N modulo 64; the values are shifted down by one slot at
     * the end of every sample, matching the one-slot advance of writeIndex.
     */
    private int lag1Index;
    private int lag2Index;
    private int lag3Index;
    private int lag4Index;
    private int lag5Index;
    private int lag6Index;
    private int lag7Index;
    private int lag8Index;
    private int lag9Index;
    private int lag10Index;
    private int lag11Index;
    private int previousHeadIndex;

    /**
     * While above zero, NORMAL-model filtering keeps running even in IDLE; entering PREAMBLE sets
     * it to 150 and each filtered sample takes one off.
     */
    private int settleCount;

    /**
     * repeatMode 2 with repeatsLeft above zero lets PREAMBLE move to DATA without the 48-pair and
     * average-period checks; repeatMode 1 turns into 2 on that move.
     */
    private int repeatMode;
    private int repeatsLeft;

    /**
     * Bit flags tested here: 1 passes raw samples through when filtering is not forced, 2 forces
     * NORMAL filtering, 4 divides averaged peaks by 4 instead of 2, 8 pins thresholds at plus and
     * minus 300, 0x10 turns off single-sample glitch removal, and 0x20 selects the first NORMAL
     * coefficient set.
     */
    private int options;

    /**
     * Distance in slots between writeIndex and headIndex after reset.
     */
    private static final int BUFFER_RESET_ITEMS = 10;

    private enum EdgeType {
        NO_EDGE, RAISING, FALLING
    }

    /**
     * Passed to FrameDecoder; LENGTH mode pins thresholds at plus and minus 300 and turns off peak
     * recording.
     */
    enum DecodeMode {
        SILENCE, LENGTH
    }

    /**
     * Selects the digitizing path in processSample; NexusOneWithOldSwiper also keeps thresholds
     * fixed and skips peak recording.
     */
    enum SwiperModel {
        NORMAL, MOTOROLA, NexusOneWithOldSwiper, DiffNew2K, DiffNew4K
    }

    /**
     * Initialize a SwipeDecoder with sample rate and buffer size of input
     * audio. Also we need a set of supported frame specification here
     *
     * @param sampleRateInHz
     *            Sample rate in Hz.
     * @param bufferSizeInBytes
     *            Buffer size in bytes.
     * @param model
     *            Swiper model used to digitize the signal.
     * @param options
     *            Options to be set
     */
    public SwipeDecoder(DecodeMode status, int sampleRateInHz, int bufferSizeInBytes,
                        SwiperModel model, FrameSpec[] specs, int options) {
        // Fields set here survive reset; frameDecoder must exist before reset() because reset
        // starts by calling frameDecoder.reset().
        this.model = model;
        frameDecoder = new FrameDecoder(status, sampleRateInHz, bufferSizeInBytes, specs);
        this.options = options;
        fallingPeaks = new double[24];
        risingPeaks = new double[24];
        periodHistory = new int[48];
        durations = new int[20];
        reset();
    }

    /**
     * Returns all ring buffers, indices and edge timing to their start values; durations and
     * bitCount are not cleared here, only by resetDurations when DATA begins.
     */
    void reset() {
        frameDecoder.reset();

        writeIndex = 0;
        // Puts headIndex ten slots behind the write position, wrapping at 64.
        headIndex = (writeIndex - BUFFER_RESET_ITEMS + 64) % 64;
        sampleCount = 0;
        timeoutCounter = 0;

        edge = EdgeType.NO_EDGE;
        // 99999 keeps the first measured intervals out of every duration range until two real
        // edges have been seen.
        duration = 99999;
        lastEdgeTime = 0;
        previousEdge = EdgeType.NO_EDGE;
        lastDuration = 99999;

        preambleCount = 0;
        currentBit = 2;
        previousBit = 2;
        rawSamples = new double[64];
        digitizedSamples = new int[64];
        filteredSamples = new double[64];
        swiperBuffer = new double[64];
        deltas = new int[64];
        absDeltas = new int[64];
        peakFlags = new int[64];
        signedPeaks = new int[64];
        peakHistory = new int[64];
        // Makes the MOTOROLA path skip peak tests for the first samples after reset.
        holdCounter = 7;
        lastPeakTime = 0;

        // true allocates fresh zeroed peak arrays, so averages restart from zero.
        resetThresholds(true);
        resetPeriodHistory();

        // Each lag index starts N slots before writeIndex, e.g. lag3Index = (0 + 64 - 3) % 64 =
        // 61.
        lag1Index = (writeIndex + 64 - 1) % 64;
        lag2Index = (writeIndex + 64 - 2) % 64;
        lag3Index = (writeIndex + 64 - 3) % 64;
        lag4Index = (writeIndex + 64 - 4) % 64;
        lag5Index = (writeIndex + 64 - 5) % 64;
        lag6Index = (writeIndex + 64 - 6) % 64;
        lag7Index = (writeIndex + 64 - 7) % 64;
        lag8Index = (writeIndex + 64 - 8) % 64;
        lag9Index = (writeIndex + 64 - 9) % 64;
        lag10Index = (writeIndex + 64 - 10) % 64;
        lag11Index = (writeIndex + 64 - 11) % 64;
        // previousHeadIndex trails headIndex by one so an edge is a level change between these two
        // slots.
        previousHeadIndex = (headIndex + 64 - 1) % 64;

        settleCount = 0;
        resetRepeats();

        cooldown = 8;
        lastPeakSign = 0;
        lastPeakIndex = 0;
        lastPeakSampleTime = 0;
        sampleGap = 0;
        // slot1 takes whatever bitCount holds; the other slots follow it modulo 20.
        slot1 = bitCount;
        slot2 = (slot1 + 1) % 20;
        slot3 = (slot2 + 1) % 20;
        slot4 = (slot3 + 1) % 20;
        filledSlots = 0;
    }

    /**
     * Thresholds go back to plus and minus 300 and both peak write positions to 0; with force
     * false the old peaks stay and are overwritten from slot 0, so later averages mix old and new
     * values.
     */
    private void resetThresholds(boolean force) {
        highThreshold = 300;
        lowThreshold = -300;
        fallingPeakIndex = 0;
        risingPeakIndex = 0;
        if (force) {
            fallingPeaks = new double[24];
            risingPeaks = new double[24];
        }
    }

    /**
     * Sets the digitizing thresholds either to the fixed plus and minus 300 or to a fraction of
     * the average recorded peaks. Example: 24 falling peaks of 2000 sum to 48000, 48000 / 24 / 2 =
     * 1000 as highThreshold, or 500 with option 4.
     */
    private void updateThresholds() {
        if (model == SwiperModel.NexusOneWithOldSwiper
                || frameDecoder.getMode() == DecodeMode.LENGTH
                || (options & 8) == 8) {
            highThreshold = 300;
            lowThreshold = -300;
        } else {
            // Each peak is truncated to int before summing, and the sums are divided with integer
            // division.
            int fallingThresholdSum = 0;
            int risingThresholdSum = 0;
            for (int i = 0; i < 24; ++i) {
                fallingThresholdSum += (int) fallingPeaks[i];
                risingThresholdSum += (int) risingPeaks[i];
            }

            // Maxima before falling edges set the upper threshold and minima before rising edges
            // set the lower one, which is normally negative.
            if ((options & 4) == 4) {
                highThreshold = fallingThresholdSum / 24 / 4;
                lowThreshold = risingThresholdSum / 24 / 4;
            } else {
                highThreshold = fallingThresholdSum / 24 / 2;
                lowThreshold = risingThresholdSum / 24 / 2;
            }
        }
    }

    /**
     * Starts a fresh 48-entry period window; called on entry to PREAMBLE.
     */
    private void resetPeriodHistory() {
        periodHistory = new int[48];
        periodIndex = 0;
        periodSum = 0;
        averagePeriod = 0;
    }

    /**
     * Adds one preamble interval to the 48-slot ring, replacing the oldest and updating the
     * running sum and average.
     */
    private void recordPeriod(int period) {
        int minimumPeriod = (int) (frameDecoder.getUnitLength() * 0.7 / 2.0);
        int maximumPeriod = (int) (frameDecoder.getUnitLength() * 1.3 / 2.0);
        // periods outside the accepted window are stored as 9999
        if (period < minimumPeriod
                && period < (int) frameDecoder.getUnitLength() - 2) {
            period = 9999;
        }
        if (period > maximumPeriod
                && period > (int) frameDecoder.getUnitLength() + 2) {
            period = 9999;
        }

        // The oldest entry leaves the sum before the new one enters, so periodSum always matches
        // the 48 stored values; one 9999 raises averagePeriod by about 208.
        periodSum -= periodHistory[periodIndex];
        periodSum += period;
        periodHistory[periodIndex] = period;
        averagePeriod = (double) periodSum / 48;
        periodIndex = (periodIndex + 1) % 48;
    }

    /**
     * Finds the extreme filtered value over the last unit length of samples ending at headIndex
     * and stores it as a rising or falling peak; the branch follows the field edge, not the
     * parameter.
     */
    private void recordPeak(EdgeType edge) {
        int peakSearchIndex;
        if ((model == SwiperModel.NexusOneWithOldSwiper)
                || frameDecoder.getMode() == DecodeMode.LENGTH) {
            return;
        }

        // Before a rising edge the signal was low, so the minimum is kept, starting from 32767 so
        // any sample replaces it.
        if (this.edge == EdgeType.RAISING) {
            peakSearchIndex = headIndex;
            double peak = 32767;
            // Walks backwards from headIndex, wrapping from 0 to 63, for (int) unit-length
            // samples.
            for (int i = 0; i < (int) frameDecoder.getUnitLength(); i++) {
                if (filteredSamples[peakSearchIndex] < peak) {
                    peak = filteredSamples[peakSearchIndex];
                }
                if (--peakSearchIndex < 0) {
                    peakSearchIndex = 63;
                }
            }

            // The write position wraps at 24, so the arrays always hold the most recent 24 peaks
            // of each kind.
            risingPeaks[risingPeakIndex] = peak;
            risingPeakIndex++;
            if (risingPeakIndex >= 24) {
                risingPeakIndex = 0;
            }
        } else if (this.edge == EdgeType.FALLING) {
            // Before a falling edge the signal was high, so the maximum is kept, starting from
            // -32768.
            peakSearchIndex = headIndex;
            double peak = -32768;
            for (int i = 0; i < (int) frameDecoder.getUnitLength(); i++) {
                if (filteredSamples[peakSearchIndex] > peak) {
                    peak = filteredSamples[peakSearchIndex];
                }
                if (--peakSearchIndex < 0) {
                    peakSearchIndex = 63;
                }
            }

            fallingPeaks[fallingPeakIndex] = peak;
            fallingPeakIndex++;
            if (fallingPeakIndex >= 24) {
                fallingPeakIndex = 0;
            }
        }
    }

    /**
     * Clears the 20-slot duration ring and the consumed position; called when DATA starts so
     * pattern matching sees only data intervals.
     */
    void resetDurations() {
        for (int i = 0; i < 20; i++) {
            durations[i] = 0;
        }
        durationIndex = 0;
        bitCount = 0;
    }

    /**
     * Handles one audio sample: stores, filters and digitizes it per model, looks for an
     * alternating edge at headIndex, updates the decode state, then advances all ring positions.
     * Returns true once frameDecoder reports a complete frame.
     */
    boolean processSample(short sample) {
        // Stored as double so the filters can mix raw and filtered history at full precision.
        rawSamples[writeIndex] = sample;

        // NORMAL path: an eighth-order recursive filter using the current and eight past raw
        // samples and eight past outputs, then hysteresis digitizing and glitch removal.
        if (model == SwiperModel.NORMAL) {
            // Option 2 filters every sample regardless of decoder state.
            if ((options & 2) == 2) {
                if ((options & 0x20) == 0x20) {
                    // Option 0x20 coefficients; the bracketed feedback sum over past outputs is
                    // subtracted from the weighted raw inputs.
                    filteredSamples[writeIndex] =
                            1.2254131636585E-005D * rawSamples[writeIndex] +
                                    9.8033053092680E-005D * rawSamples[lag1Index] +
                                    0.00034311568582438D * rawSamples[lag2Index] +
                                    0.00068623137164876D * rawSamples[lag3Index] +
                                    0.00085778921456095D * rawSamples[lag4Index] +
                                    0.00068623137164876D * rawSamples[lag5Index] +
                                    0.00034311568582438D * rawSamples[lag6Index] +
                                    9.8033053092680E-005D * rawSamples[lag7Index] +
                                    1.2254131636585E-005D * rawSamples[lag8Index] -
                                    (-5.082691067292929D * filteredSamples[lag1Index] +
                                            11.671939441545106D * filteredSamples[lag2Index] -
                                            15.716031988819847D * filteredSamples[lag3Index] +
                                            13.515543856388458D * filteredSamples[lag4Index] -
                                            7.579335682826081D * filteredSamples[lag5Index] +
                                            2.700585579498258D * filteredSamples[lag6Index] -
                                            0.557983022920296D * filteredSamples[lag7Index] +
                                            0.051109942126294D * filteredSamples[lag8Index]);
                } else {
                    // Below 6000 Hz a second coefficient set is used, otherwise a third.
                    if (frameDecoder.getSampleRate() < 6000) {
                        filteredSamples[writeIndex] =
                                0.00122130219055D * rawSamples[writeIndex]
                                        + 0.009770417524403D * rawSamples[lag1Index]
                                        + 0.034196461335411D * rawSamples[lag2Index]
                                        + 0.068392922670821D * rawSamples[lag3Index]
                                        + 0.085491153338527D * rawSamples[lag4Index]
                                        + 0.068392922670821D * rawSamples[lag5Index]
                                        + 0.034196461335411D * rawSamples[lag6Index]
                                        + 0.009770417524403D * rawSamples[lag7Index]
                                        + 0.00122130219055D * rawSamples[lag8Index]
                                        - (-2.18280371723522D * filteredSamples[lag1Index]
                                        + 2.990304913083172D * filteredSamples[lag2Index]
                                        - 2.530910169286827D * filteredSamples[lag3Index]
                                        + 1.500195796490402D * filteredSamples[lag4Index]
                                        - 0.60090342497911D * filteredSamples[lag5Index]
                                        + 0.160374894400523D * filteredSamples[lag6Index]
                                        - 0.02545031672786D * filteredSamples[lag7Index]
                                        + 0.001845385035817D * filteredSamples[lag8Index]);
                    } else {
                        filteredSamples[writeIndex] =
                                0.015790482894183D * rawSamples[writeIndex]
                                        + 0.126323863153463D * rawSamples[lag1Index]
                                        + 0.442133521037121D * rawSamples[lag2Index]
                                        + 0.884267042074242D * rawSamples[lag3Index]
                                        + 1.105333802592802D * rawSamples[lag4Index]
                                        + 0.884267042074242D * rawSamples[lag5Index]
                                        + 0.442133521037121D * rawSamples[lag6Index]
                                        + 0.126323863153463D * rawSamples[lag7Index]
                                        + 0.015790482894183D * rawSamples[lag8Index]
                                        - (0.703089537654633D * filteredSamples[lag1Index]
                                        + 1.260523059873258D * filteredSamples[lag2Index]
                                        + 0.553059169732008D * filteredSamples[lag3Index]
                                        + 0.392799319753115D * filteredSamples[lag4Index]
                                        + 0.098826343469480D * filteredSamples[lag5Index]
                                        + 0.030423827492119D * filteredSamples[lag6Index]
                                        + 0.003366207326548D * filteredSamples[lag7Index]
                                        + 0.000276155609659D * filteredSamples[lag8Index]);
                    }
                }
            } else {
                // filtering is skipped while idle and settled, or when disabled by option
                if (frameDecoder.getState() == FrameDecoder.DecoderState.IDLE
                        && settleCount == 0
                        && repeatMode == 0
                        || (options & 1) == 1) {
                    // Raw passthrough means the idle signal is digitized straight from the input.
                    filteredSamples[writeIndex] = rawSamples[writeIndex];
                } else {
                    if ((options & 0x20) == 0x20) {
                        filteredSamples[writeIndex] =
                                1.2254131636585E-005D * rawSamples[writeIndex] +
                                        9.8033053092680E-005D * rawSamples[lag1Index] +
                                        0.00034311568582438D * rawSamples[lag2Index] +
                                        0.00068623137164876D * rawSamples[lag3Index] +
                                        0.00085778921456095D * rawSamples[lag4Index] +
                                        0.00068623137164876D * rawSamples[lag5Index] +
                                        0.00034311568582438D * rawSamples[lag6Index] +
                                        9.8033053092680E-005D * rawSamples[lag7Index] +
                                        1.2254131636585E-005D * rawSamples[lag8Index] -
                                        (-5.082691067292929D * filteredSamples[lag1Index] +
                                                11.671939441545106D * filteredSamples[lag2Index] -
                                                15.716031988819847D * filteredSamples[lag3Index] +
                                                13.515543856388458D * filteredSamples[lag4Index] -
                                                7.579335682826081D * filteredSamples[lag5Index] +
                                                2.700585579498258D * filteredSamples[lag6Index] -
                                                0.557983022920296D * filteredSamples[lag7Index] +
                                                0.051109942126294D * filteredSamples[lag8Index]);
                    } else if (frameDecoder.getSampleRate() < 6000) {
                        filteredSamples[writeIndex] =
                                0.00122130219055D * rawSamples[writeIndex]
                                        + 0.009770417524403D * rawSamples[lag1Index]
                                        + 0.034196461335411D * rawSamples[lag2Index]
                                        + 0.068392922670821D * rawSamples[lag3Index]
                                        + 0.085491153338527D * rawSamples[lag4Index]
                                        + 0.068392922670821D * rawSamples[lag5Index]
                                        + 0.034196461335411D * rawSamples[lag6Index]
                                        + 0.009770417524403D * rawSamples[lag7Index]
                                        + 0.00122130219055D * rawSamples[lag8Index]
                                        - (-2.18280371723522D * filteredSamples[lag1Index]
                                        + 2.990304913083172D * filteredSamples[lag2Index]
                                        - 2.530910169286827D * filteredSamples[lag3Index]
                                        + 1.500195796490402D * filteredSamples[lag4Index]
                                        - 0.60090342497911D * filteredSamples[lag5Index]
                                        + 0.160374894400523D * filteredSamples[lag6Index]
                                        - 0.02545031672786D * filteredSamples[lag7Index]
                                        + 0.001845385035817D * filteredSamples[lag8Index]);
                    } else {
                        filteredSamples[writeIndex] =
                                0.015790482894183D * rawSamples[writeIndex]
                                        + 0.126323863153463D * rawSamples[lag1Index]
                                        + 0.442133521037121D * rawSamples[lag2Index]
                                        + 0.884267042074242D * rawSamples[lag3Index]
                                        + 1.105333802592802D * rawSamples[lag4Index]
                                        + 0.884267042074242D * rawSamples[lag5Index]
                                        + 0.442133521037121D * rawSamples[lag6Index]
                                        + 0.126323863153463D * rawSamples[lag7Index]
                                        + 0.015790482894183D * rawSamples[lag8Index]
                                        - (0.703089537654633D * filteredSamples[lag1Index]
                                        + 1.260523059873258D * filteredSamples[lag2Index]
                                        + 0.553059169732008D * filteredSamples[lag3Index]
                                        + 0.392799319753115D * filteredSamples[lag4Index]
                                        + 0.098826343469480D * filteredSamples[lag5Index]
                                        + 0.030423827492119D * filteredSamples[lag6Index]
                                        + 0.003366207326548D * filteredSamples[lag7Index]
                                        + 0.000276155609659D * filteredSamples[lag8Index]);
                    }
                    // settleCount only drops on samples that were filtered, so filtering lasts at
                    // least 150 samples after PREAMBLE starts.
                    if (settleCount > 0) {
                        --settleCount;
                    }
                }
            }

            // Hysteresis: a value between the thresholds keeps the previous level. With thresholds
            // 1000 and -1000, inputs 1200, 500, -800, -1100 give high, high, high, low.
            if (filteredSamples[writeIndex] >= highThreshold) {
                digitizedSamples[writeIndex] = 32767;
            } else if (filteredSamples[writeIndex] <= lowThreshold) {
                digitizedSamples[writeIndex] = -32768;
            } else {
                digitizedSamples[writeIndex] = digitizedSamples[lag1Index];
            }

            // At low sample rates, unless option 0x10 is set, a one-sample level opposite to both
            // neighbours (low, high, low) is overwritten to match them; this rewrites lag1 before
            // headIndex reads it.
            if (frameDecoder.getSampleRate() < 6000
                    && (options & 0x10) != 0x10) {
                if ((digitizedSamples[lag2Index] <= -32768
                        && digitizedSamples[lag1Index] >= 32767 && digitizedSamples[writeIndex] <= -32768)) {
                    digitizedSamples[lag1Index] = -32768;
                } else if (digitizedSamples[lag2Index] >= 32767
                        && digitizedSamples[lag1Index] <= -32768
                        && digitizedSamples[writeIndex] >= 32767) {
                    digitizedSamples[lag1Index] = 32767;
                }
            }

            // Below 5000 Hz two-sample spikes are also removed, rewriting lag1 and lag2.
            if (frameDecoder.getSampleRate() < 5000) {
                if ((digitizedSamples[lag3Index] <= -32768
                        && digitizedSamples[lag2Index] >= 32767
                        && digitizedSamples[lag1Index] >= 32767 && digitizedSamples[writeIndex] <= -32768)) {
                    digitizedSamples[lag1Index] = -32768;
                    digitizedSamples[lag2Index] = -32768;
                } else if (digitizedSamples[lag3Index] >= 32767
                        && digitizedSamples[lag2Index] <= -32768
                        && digitizedSamples[lag1Index] <= -32768
                        && digitizedSamples[writeIndex] >= 32767) {
                    digitizedSamples[lag1Index] = 32767;
                    digitizedSamples[lag2Index] = 32767;
                }
            }
        } else if (model == SwiperModel.MOTOROLA) {
            // MOTOROLA path: no filtering; the level toggles at strong positive local maxima found
            // five samples back.
            filteredSamples[writeIndex] = rawSamples[writeIndex];

            // A toggle needs the lag-5 sample to be at least every sample from lag 10 to the
            // current one and at least 7000.
            if (holdCounter == 0) {
                if (filteredSamples[lag5Index] >= filteredSamples[lag10Index]
                        && filteredSamples[lag5Index] >= filteredSamples[lag9Index]
                        && filteredSamples[lag5Index] >= filteredSamples[lag8Index]
                        && filteredSamples[lag5Index] >= filteredSamples[lag7Index]
                        && filteredSamples[lag5Index] >= filteredSamples[lag6Index]
                        && filteredSamples[lag5Index] >= filteredSamples[writeIndex]
                        && filteredSamples[lag5Index] >= filteredSamples[lag1Index]
                        && filteredSamples[lag5Index] >= filteredSamples[lag2Index]
                        && filteredSamples[lag5Index] >= filteredSamples[lag3Index]
                        && filteredSamples[lag5Index] >= filteredSamples[lag4Index]
                        && filteredSamples[lag5Index] >= 7000
                        && (filteredSamples[lag5Index] > 0 || filteredSamples[(writeIndex + 64 - 4) % 64] > 0)) {
                    // A maximum 15 to 17 samples after the previous toggle keeps the level and
                    // does not restart the hold.
                    if ((sampleCount - lastPeakTime) > 14
                            && (sampleCount - lastPeakTime) < 18) {
                        digitizedSamples[lag5Index] = digitizedSamples[(writeIndex + 64 - 6) % 64];
                    } else {
                        // Otherwise the level at lag 5 is set opposite to lag 6 and the hold and
                        // peak time are restarted.
                        if (digitizedSamples[(writeIndex + 64 - 6) % 64] >= 0) {
                            digitizedSamples[lag5Index] = -32768;
                        } else {
                            digitizedSamples[lag5Index] = 32767;
                        }
                        holdCounter = 7;
                        lastPeakTime = sampleCount;
                    }
                } else {
                    digitizedSamples[lag5Index] = digitizedSamples[(writeIndex + 64 - 6) % 64];
                }
            } else {
                // While holding, the previous level is copied and the hold counts down one per
                // sample.
                digitizedSamples[lag5Index] = digitizedSamples[(writeIndex + 64 - 6) % 64];
                if (holdCounter > 0) {
                    --holdCounter;
                }
            }
        } else if (model == SwiperModel.NexusOneWithOldSwiper) {
            // NexusOneWithOldSwiper path: raw samples go into swiperBuffer where one- and
            // two-sample full-scale spikes are removed before filtering.
            swiperBuffer[writeIndex] = rawSamples[writeIndex];
            // Only samples at exactly full scale (at or beyond 32767 or -32768) count as spike
            // levels here.
            if ((swiperBuffer[lag2Index] <= -32768
                    && swiperBuffer[lag1Index] >= 32767 && swiperBuffer[writeIndex] <= -32768)) {
                swiperBuffer[lag1Index] = -32768;
            } else if (swiperBuffer[lag2Index] >= 32767
                    && swiperBuffer[lag1Index] <= -32768
                    && swiperBuffer[writeIndex] >= 32767) {
                swiperBuffer[lag1Index] = 32767;
            }

            if ((swiperBuffer[lag3Index] <= -32768
                    && swiperBuffer[lag2Index] >= 32767
                    && swiperBuffer[lag1Index] >= 32767 && swiperBuffer[writeIndex] <= -32768)) {
                swiperBuffer[lag1Index] = -32768;
                swiperBuffer[lag2Index] = -32768;
            } else if (swiperBuffer[lag3Index] >= 32767
                    && swiperBuffer[lag2Index] <= -32768
                    && swiperBuffer[lag1Index] <= -32768
                    && swiperBuffer[writeIndex] >= 32767) {
                swiperBuffer[lag1Index] = 32767;
                swiperBuffer[lag2Index] = 32767;
            }

            // Filters the slot three back, reading swiperBuffer from lag 3 to lag 11 and past
            // outputs from lag 4 to lag 11, so every input has already passed the spike checks
            // that can still rewrite lag 1 and lag 2.
            filteredSamples[lag3Index] = 0.00122130219055 * swiperBuffer[lag3Index]
                    + 0.009770417524403 * swiperBuffer[lag4Index]
                    + 0.034196461335411 * swiperBuffer[lag5Index]
                    + 0.068392922670821 * swiperBuffer[lag6Index]
                    + 0.085491153338527 * swiperBuffer[lag7Index]
                    + 0.068392922670821 * swiperBuffer[lag8Index]
                    + 0.034196461335411 * swiperBuffer[lag9Index]
                    + 0.009770417524403 * swiperBuffer[lag10Index]
                    + 0.00122130219055 * swiperBuffer[lag11Index]
                    - (-2.18280371723522 * filteredSamples[lag4Index]
                    + 2.990304913083172 * filteredSamples[lag5Index]
                    - 2.530910169286827 * filteredSamples[lag6Index]
                    + 1.500195796490402 * filteredSamples[lag7Index]
                    - 0.60090342497911 * filteredSamples[lag8Index]
                    + 0.160374894400523 * filteredSamples[lag9Index]
                    - 0.02545031672786 * filteredSamples[lag10Index]
                    + 0.001845385035817 * filteredSamples[lag11Index]);

            // Digitizes lag 3 with the thresholds, which stay at plus and minus 300 for this model
            // because updateThresholds and resetThresholds never change them otherwise.
            if (filteredSamples[lag3Index] >= highThreshold) {
                digitizedSamples[lag3Index] = 32767;
            } else if (filteredSamples[lag3Index] <= lowThreshold) {
                digitizedSamples[lag3Index] = -32768;
            } else {
                digitizedSamples[lag3Index] = digitizedSamples[lag4Index];
            }

            // Same one- and two-sample glitch removal, shifted three slots back onto the digitized
            // output.
            if (digitizedSamples[lag5Index] <= -32768
                    && digitizedSamples[lag4Index] >= 32767
                    && digitizedSamples[lag3Index] <= -32768) {
                digitizedSamples[lag4Index] = -32768;
            } else if (digitizedSamples[lag5Index] >= 32767
                    && digitizedSamples[lag4Index] <= -32768
                    && digitizedSamples[lag3Index] >= 32767) {
                digitizedSamples[lag4Index] = 32767;
            }

            if (digitizedSamples[lag6Index] <= -32768
                    && digitizedSamples[lag5Index] >= 32767
                    && digitizedSamples[lag4Index] >= 32767
                    && digitizedSamples[lag3Index] <= -32768) {
                digitizedSamples[lag4Index] = -32768;
                digitizedSamples[lag5Index] = -32768;
            } else if (digitizedSamples[lag6Index] >= 32767
                    && digitizedSamples[lag5Index] <= -32768
                    && digitizedSamples[lag4Index] <= -32768
                    && digitizedSamples[lag3Index] >= 32767) {
                digitizedSamples[lag4Index] = 32767;
                digitizedSamples[lag5Index] = 32767;
            }
        } else if (model == SwiperModel.DiffNew2K) {
            // DiffNew2K path: filter, slope over two samples, slope peak marking at lag 5, and a
            // level that follows the sign of the peak seen 30 samples back.
            filteredSamples[writeIndex] = 5.6153572214E-005D * rawSamples[writeIndex] +
                    0.00044922857771D * rawSamples[lag1Index] +
                    0.001572300021984D * rawSamples[lag2Index] +
                    0.003144600043967D * rawSamples[lag3Index] +
                    0.003930750054959D * rawSamples[lag4Index] +
                    0.003144600043967D * rawSamples[lag5Index] +
                    0.001572300021984D * rawSamples[lag6Index] +
                    0.00044922857771D * rawSamples[lag7Index] +
                    5.6153572214E-005D * rawSamples[lag8Index] -
                    (-4.355808286466951D * filteredSamples[lag1Index] +
                            8.818291617321238D * filteredSamples[lag2Index] -
                            10.652441899879769D * filteredSamples[lag3Index] +
                            8.326165573036315D * filteredSamples[lag4Index] -
                            4.286901445233071D * filteredSamples[lag5Index] +
                            1.414001912920507D * filteredSamples[lag6Index] -
                            0.272318832763285D * filteredSamples[lag7Index] +
                            0.023386675551722D * filteredSamples[lag8Index]);
            // Slope is the filtered change over two samples, truncated to int.
            deltas[writeIndex] = (int) (filteredSamples[writeIndex] - filteredSamples[lag2Index]);
            absDeltas[writeIndex] = Math.abs(deltas[writeIndex]);
            // The mark at lag 5 is cleared first, so a slot is only marked if this sample's test
            // passes.
            peakFlags[lag5Index] = 0;

            // A peak needs an absolute slope of at least 100 that is not below those at lags 8 to
            // 10 and lags 0 to 2; lags 3, 4, 6 and 7 are not compared.
            if (cooldown == 0) {
                if (absDeltas[lag5Index] >= 100) {
                    if (absDeltas[lag5Index] - absDeltas[lag8Index] >= 0
                            && absDeltas[lag5Index] - absDeltas[lag9Index] >= 0
                            && absDeltas[lag5Index] - absDeltas[lag10Index] >= 0
                            && absDeltas[lag5Index] - absDeltas[lag2Index] >= 0
                            && absDeltas[lag5Index] - absDeltas[lag1Index] >= 0
                            && absDeltas[lag5Index] - absDeltas[writeIndex] >= 0) {
                        peakFlags[lag5Index] = 1;
                        cooldown = 8;
                    }
                }
            }
            // Decrementing right after setting 8 leaves 7 samples during which no new peak can be
            // marked.
            if (cooldown > 0) {
                --cooldown;
            }

            // The mark times the slope keeps the slope with its sign at marked peaks and 0
            // elsewhere.
            signedPeaks[lag5Index] = peakFlags[lag5Index] * deltas[lag5Index];
            // Clears the slot read at lag 30 on the previous sample so a peak value does not come
            // back a full ring later.
            peakHistory[(writeIndex + 64 - 31) % 64] = 0;
            // Measured before lastPeakSampleTime is updated, so it is the gap from the previous
            // peak to this one.
            sampleGap = sampleCount - lastPeakSampleTime;

            // A peak with the same sign as the previous one within 30 samples erases the earlier
            // one, leaving only the later of two same-direction peaks; the erase only matters if
            // lag 30 has not yet read it.
            if (signedPeaks[lag5Index] > 0) {
                peakHistory[lag5Index] = signedPeaks[lag5Index];
                if (lastPeakSign > 0 && sampleGap <= 30) {
                    peakHistory[lastPeakIndex] = 0;
                }
                lastPeakSign = peakHistory[lag5Index];
                lastPeakIndex = lag5Index;
                lastPeakSampleTime = sampleCount;
            } else if (signedPeaks[lag5Index] < 0) {
                peakHistory[lag5Index] = signedPeaks[lag5Index];
                if (lastPeakSign < 0 && sampleGap <= 30) {
                    peakHistory[lastPeakIndex] = 0;
                }
                lastPeakSign = peakHistory[lag5Index];
                lastPeakIndex = lag5Index;
                lastPeakSampleTime = sampleCount;
            }

            // After more than 30 samples without a peak, the next peak is not compared with the
            // old sign.
            if (sampleGap > 30) {
                lastPeakSign = 0;
            }

            // The level changes only when a stored peak reaches lag 30 and otherwise holds, so the
            // output is delayed 30 samples, still ahead of headIndex at lag 10.
            if (peakHistory[(writeIndex + 64 - 30) % 64] > 0) {
                digitizedSamples[writeIndex] = 32767;
            } else if (peakHistory[(writeIndex + 64 - 30) % 64] < 0) {
                digitizedSamples[writeIndex] = -32768;
            } else {
                digitizedSamples[writeIndex] = digitizedSamples[lag1Index];
            }
        } else if (model == SwiperModel.DiffNew4K) {
            // DiffNew4K path: same as DiffNew2K with its own coefficients, a three-sample slope,
            // fewer neighbour comparisons and a shorter cooldown.
            filteredSamples[writeIndex] = 0.000189134728832D * rawSamples[writeIndex] +
                    0.00151307783066D * rawSamples[lag1Index] +
                    0.005295772407309D * rawSamples[lag2Index] +
                    0.010591544814617D * rawSamples[lag3Index] +
                    0.013239431018271D * rawSamples[lag4Index] +
                    0.010591544814617D * rawSamples[lag5Index] +
                    0.005295772407309D * rawSamples[lag6Index] +
                    0.00151307783066D * rawSamples[lag7Index] +
                    0.000189134728832D * rawSamples[lag8Index] -
                    (-3.630227895916819D * filteredSamples[lag1Index] +
                            6.428098786417692D * filteredSamples[lag2Index] -
                            6.942983628806667D * filteredSamples[lag3Index] +
                            4.932067023910494D * filteredSamples[lag4Index] -
                            2.335152309910459D * filteredSamples[lag5Index] +
                            0.715004275771348D * filteredSamples[lag6Index] -
                            0.128800362342363D * filteredSamples[lag7Index] +
                            0.01041260145788D * filteredSamples[lag8Index]);

            // Slope over three samples instead of two.
            deltas[writeIndex] = (int) (filteredSamples[writeIndex] - filteredSamples[lag3Index]);
            absDeltas[writeIndex] = Math.abs(deltas[writeIndex]);
            peakFlags[lag5Index] = 0;

            // Compares lag 5 only with lags 7, 8, 3 and 2.
            if (cooldown == 0) {
                if (absDeltas[lag5Index] >= 100) {
                    if (absDeltas[lag5Index] - absDeltas[lag7Index] >= 0
                            && absDeltas[lag5Index] - absDeltas[lag8Index] >= 0
                            && absDeltas[lag5Index] - absDeltas[lag3Index] >= 0
                            && absDeltas[lag5Index] - absDeltas[lag2Index] >= 0) {
                        peakFlags[lag5Index] = 1;
                        // Leaves 3 samples of cooldown after the same-sample decrement.
                        cooldown = 4;
                    }
                }
            }
            if (cooldown > 0) {
                --cooldown;
            }

            // Peak history and level logic below match the DiffNew2K path.
            signedPeaks[lag5Index] = peakFlags[lag5Index] * deltas[lag5Index];
            peakHistory[(writeIndex + 64 - 31) % 64] = 0;
            sampleGap = sampleCount - lastPeakSampleTime;

            if (signedPeaks[lag5Index] > 0) {
                peakHistory[lag5Index] = signedPeaks[lag5Index];
                if (lastPeakSign > 0 && sampleGap <= 30) {
                    peakHistory[lastPeakIndex] = 0;
                }
                lastPeakSign = peakHistory[lag5Index];
                lastPeakIndex = lag5Index;
                lastPeakSampleTime = sampleCount;
            } else if (signedPeaks[lag5Index] < 0) {
                peakHistory[lag5Index] = signedPeaks[lag5Index];
                if (lastPeakSign < 0 && sampleGap <= 30) {
                    peakHistory[lastPeakIndex] = 0;
                }
                lastPeakSign = peakHistory[lag5Index];
                lastPeakIndex = lag5Index;
                lastPeakSampleTime = sampleCount;
            }

            if (sampleGap > 30) {
                lastPeakSign = 0;
            }

            if (peakHistory[(writeIndex + 64 - 30) % 64] > 0) {
                digitizedSamples[writeIndex] = 32767;
            } else if (peakHistory[(writeIndex + 64 - 30) % 64] < 0) {
                digitizedSamples[writeIndex] = -32768;
            } else {
                digitizedSamples[writeIndex] = digitizedSamples[lag1Index];
            }
        }

        // The edge is the level change between the two slots at the head of the ring, which every
        // model path has finished writing.
        if (digitizedSamples[headIndex] > digitizedSamples[previousHeadIndex]) {
            edge = EdgeType.RAISING;
        } else if (digitizedSamples[headIndex] < digitizedSamples[previousHeadIndex]) {
            edge = EdgeType.FALLING;
        } else {
            edge = EdgeType.NO_EDGE;
        }

        // Only an edge opposite to the last recorded one counts; between edges this stays false
        // while edge is NO_EDGE.
        if (edge == EdgeType.RAISING && previousEdge == EdgeType.FALLING || edge == EdgeType.FALLING && previousEdge == EdgeType.RAISING) {
            // Interval in samples since the last counted edge; timeoutCounter restarts with it.
            duration = (int) (sampleCount - lastEdgeTime);
            timeoutCounter = 0;
            if (frameDecoder.getState() == FrameDecoder.DecoderState.IDLE) {
                // PREAMBLE starts when the two latest intervals are each in the medium range and
                // their sum is in the short range; peaks and periods then restart and filtering is
                // held on for 150 samples.
                if (isShortDuration(duration + lastDuration) && isMediumDuration(duration) && isMediumDuration(lastDuration)) {
                    frameDecoder.setState(FrameDecoder.DecoderState.PREAMBLE);
                    preambleCount = 0;
                    resetThresholds(true);
                    resetPeriodHistory();
                    settleCount = 150;
                } else {
                    frameDecoder.setState(FrameDecoder.DecoderState.IDLE);
                    resetThresholds(false);
                }
            } else if (frameDecoder.getState() == FrameDecoder.DecoderState.PREAMBLE) {
                // DATA starts on a medium interval followed by a short one with a long sum, and
                // only after 48 preamble pairs with an average period in the narrow range, or when
                // a repeat is pending.
                if (isLongDuration(duration + lastDuration) && isShortDuration(duration) && isMediumDuration(lastDuration)
                        && (preambleCount >= 48 && isNarrowDuration(averagePeriod) || repeatMode == 2 && repeatsLeft > 0)) {
                    // Sets the differential base level so the first emitted bits are 0 or 1 rather
                    // than the neutral 2.
                    previousBit = 1;
                    frameDecoder.setState(FrameDecoder.DecoderState.DATA);
                    // Thresholds are refreshed from the peaks gathered during the preamble before
                    // data bits are read.
                    updateThresholds();
                    resetDurations();
                    if (repeatMode == 1) {
                        repeatMode = 2;
                    }
                    // Each use of a pending repeat takes one off repeatsLeft; with none left
                    // repeat mode ends.
                    if (repeatsLeft > 0) {
                        --repeatsLeft;
                    } else {
                        repeatMode = 0;
                    }
                } else if (isShortDuration(duration + lastDuration)) {
                    // A short pair extends the preamble and feeds the peak and period histories.
                    ++preambleCount;
                    recordPeak(edge);
                    // Thresholds refresh only while the falling-peak write position is 21, which
                    // happens once every 24 falling peaks and can cover two edges.
                    if (fallingPeakIndex == 21) {
                        updateThresholds();
                    }
                    recordPeriod(duration);
                } else {
                    // Any other interval in PREAMBLE drops back to IDLE, keeping the old peaks.
                    frameDecoder.setState(FrameDecoder.DecoderState.IDLE);
                    resetThresholds(false);
                }
            } else if (frameDecoder.getState() == FrameDecoder.DecoderState.DATA) {
                // Stores the interval first; matching below reads slots from bitCount onward,
                // which stops one short of this new entry.
                durations[durationIndex] = duration;

                // Example for filledSlots: bitCount 3 and durationIndex 1 give 20 + 1 - 3 = 18.
                slot1 = bitCount % 20;
                slot2 = (slot1 + 1) % 20;
                slot3 = (slot2 + 1) % 20;
                slot4 = (slot3 + 1) % 20;
                if (durationIndex < bitCount) {
                    filledSlots = 20 + durationIndex - bitCount;
                } else {
                    filledSlots = durationIndex - bitCount;
                }

                // Waiting for at least five stored intervals keeps up to four slots of lookahead
                // available for the longest pattern.
                if (filledSlots >= 5) {
                    // Patterns are tried from longest to shortest. A zero takes two intervals
                    // whose sum is in the short range and a one takes one interval, so four
                    // intervals summing to very long give two zeros, and three intervals with two
                    // smaller ones give 0,1 or 1,0 by their position. Scaled ranges use the unit
                    // length: unit 20 and 0.2 to 0.8 accept 4 to 16.
                    if (isVeryLongDuration(durations[slot1] + durations[slot2] + durations[slot3] + durations[slot4])) {
                        emitBit(0);
                        emitBit(0);
                    } else if (isVeryLongDuration(durations[slot1] + durations[slot2] + durations[slot3])
                            && isWithinScaledRange(durations[slot1], 0.2, 0.8)
                            && isWithinScaledRange(durations[slot2], 0.2, 0.8)
                            && isWithinScaledRange(durations[slot3], 0.7, 1.3)) {
                        emitBit(0);
                        emitBit(1);
                    } else if (isVeryLongDuration(durations[slot1] + durations[slot2] + durations[slot3])
                            && isWithinScaledRange(durations[slot1], 0.7, 1.3)
                            && isWithinScaledRange(durations[slot2], 0.2, 0.8)
                            && isWithinScaledRange(durations[slot3], 0.2, 0.8)) {
                        emitBit(1);
                        emitBit(0);
                    } else if (isVeryLongDuration(durations[slot1] + durations[slot2])
                            && isWithinScaledRange(durations[slot1], 0.7, 1.3)
                            && isWithinScaledRange(durations[slot2], 0.7, 1.3)) {
                        emitBit(1);
                        emitBit(1);
                    } else if (isShortDuration(durations[slot1] + durations[slot2])) {
                        emitBit(0);
                    } else if (isShortDuration(durations[slot1])) {
                        emitBit(1);
                    } else if (isWithinScaledRange(durations[slot1], 0.75, 2.0)) {
                        emitBit(1);
                    } else if (isShortDuration(durations[slot2] + durations[slot3])) {
                        emitBit(1);
                        emitBit(0);
                    } else if (isWithinScaledRange(durations[slot2], 0.75, 2.0)) {
                        emitBit(1);
                        emitBit(1);
                    } else {
                        // No pattern fits, so the frame attempt ends and the state returns to
                        // IDLE.
                        frameDecoder.setState(FrameDecoder.DecoderState.IDLE);
                        resetThresholds(false);
                    }
                }

                // Peaks keep being recorded during DATA, so thresholds can refresh mid-frame.
                durationIndex = (durationIndex + 1) % 20;
                recordPeak(edge);
                if (fallingPeakIndex == 21) {
                    updateThresholds();
                }
            }

            // Becomes the reference for the next interval whatever state handled this one.
            lastEdgeTime = sampleCount;
            previousEdge = edge;
            lastDuration = duration;
        } else {
            // The first edge after reset only starts timing; lastDuration stays 99999 so the next
            // interval cannot yet match any pair.
            if (edge != EdgeType.NO_EDGE && previousEdge == EdgeType.NO_EDGE) {
                lastEdgeTime = sampleCount;
                previousEdge = edge;
                lastDuration = 99999;
                frameDecoder.setState(FrameDecoder.DecoderState.IDLE);
                resetThresholds(false);
            }
        }

        // Fires after more than getSixUnit() samples with no alternating edge, in any state.
        timeoutCounter++;
        if (timeoutCounter > frameDecoder.getSixUnit()) {
            timeoutCounter = 0;
            frameDecoder.setState(FrameDecoder.DecoderState.IDLE);
            resetThresholds(false);
        }

        // Shifts every lag index one slot older; lag1 takes the slot just written.
        lag11Index = lag10Index;
        lag10Index = lag9Index;
        lag9Index = lag8Index;
        lag8Index = lag7Index;
        lag7Index = lag6Index;
        lag6Index = lag5Index;
        lag5Index = lag4Index;
        lag4Index = lag3Index;
        lag3Index = lag2Index;
        lag2Index = lag1Index;
        lag1Index = writeIndex;

        // writeIndex and headIndex both wrap at 64, keeping their ten-slot gap.
        if (writeIndex < 63) {
            ++writeIndex;
        } else {
            writeIndex = 0;
        }

        previousHeadIndex = headIndex;
        headIndex = headIndex + 1;
        if (headIndex >= 64) {
            headIndex = 0;
        }
        ++sampleCount;

        // Completion is decided by frameDecoder from the bits appended so far.
        return frameDecoder.isFrameComplete();

    }

    /**
     * Hands the finished frame over from frameDecoder.
     */
    byte[] getDecodedData() {
        return frameDecoder.takeFrame();
    }

    /**
     * Inclusive test against fractions of the unit length, e.g. unit 20 with 0.7 and 1.3 accepts
     * 14 to 26.
     */
    private boolean isWithinScaledRange(double value, double lowFactor, double highFactor) {
        return value >= frameDecoder.getUnitLength() * lowFactor && value <= frameDecoder.getUnitLength() * highFactor;
    }

    /**
     * Inclusive range between frameDecoder's one-and-quarter and one-and-three-quarter unit
     * values.
     */
    private boolean isLongDuration(double value) {
        return value >= frameDecoder.getOneAndQuarterUnit() &&
                value <= frameDecoder.getOneAndThreeQuarterUnit();
    }

    /**
     * Inclusive range between the three-quarter and one-and-quarter unit values; it shares its
     * upper bound with the lower bound of isLongDuration.
     */
    private boolean isShortDuration(double value) {
        return value >= frameDecoder.getThreeQuarterUnit() &&
                value <= frameDecoder.getOneAndQuarterUnit();
    }

    /**
     * Inclusive range between the quarter and three-quarter unit values.
     */
    private boolean isMediumDuration(double value) {
        return value >= frameDecoder.getQuarterUnit() &&
                value <= frameDecoder.getThreeQuarterUnit();
    }

    /**
     * Applied to averagePeriod, between frameDecoder's forty and sixty unit values.
     */
    private boolean isNarrowDuration(double value) {
        return value >= frameDecoder.getFortyUnit() &&
                value <= frameDecoder.getSixtyUnit();
    }

    /**
     * Inclusive range between the one-and-three-quarter and two-and-quarter unit values.
     */
    private boolean isVeryLongDuration(double value) {
        return value >= frameDecoder.getOneAndThreeQuarterUnit() &&
                value <= frameDecoder.getTwoAndQuarterUnit();
    }


    /**
     * Clears any pending repeat so PREAMBLE needs the full 48-pair check again.
     */
    private void resetRepeats() {
        repeatMode = 0;
        repeatsLeft = 0;
    }

    /**
     * Appends one differentially coded bit: a one flips the level, a zero repeats it. With
     * previousBit 1, the inputs 1, 0, 1 append 0, 0, 1.
     */
    private void emitBit(int bit) {
        if (bit == 0) {
            // A zero consumed two intervals, so bitCount moves two slots, each step wrapping at
            // 20.
            currentBit = previousBit;
            frameDecoder.appendBit(currentBit);
            bitCount++;
            bitCount = bitCount % 20;
            bitCount++;
            bitCount = bitCount % 20;
        } else if (bit == 1) {
            // A one consumed one interval, so bitCount moves one slot after the flip.
            previousBit = flipBit(previousBit);
            currentBit = previousBit;
            frameDecoder.appendBit(currentBit);
            bitCount++;
            bitCount = bitCount % 20;
        }
    }


    /**
     * Swaps 0 and 1; any other value, including the neutral 2, maps to 2.
     */
    private byte flipBit(byte bit) {
        if (bit == 0) {
            return 1;
        }
        if (bit == 1) {
            return 0;
        }
        return 2;
    }
}
