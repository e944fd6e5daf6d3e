/*
 * Parses a sample server envelope with Gson into ReservationTimeSlotApiResponse, then checks the
 * status and the first slot's times. The JSON keys must match the model's field names, including
 * "ReservationsResourseAvailableSlot".
 */
package com.cytaRo.models.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelParsingTest {
    @Test
    public void timeSlotsParseFromTheServersEnvelope() {
        String json = "{\"Message\":\"\",\"Status\":1,\"Record\":{\"ReservationsResourseAvailableSlot\":"
                + "[{\"Date\":\"2026-12-11\",\"StartTime\":\"09:00\",\"EndTime\":\"10:00\"}]}}";
        // Gson fills the model by matching JSON keys. Status becomes an Integer, so it is compared
        // with Integer.valueOf(1).
        ReservationTimeSlotApiResponse r = new Gson().fromJson(json, ReservationTimeSlotApiResponse.class);
        assertEquals(Integer.valueOf(1), r.getStatus());
        ReservationTimeSlotApiResponse.Record.ReservationsResourseAvailableSlot slot =
                r.getRecord().getReservationsResourseAvailableSlot().get(0);
        assertEquals("09:00", slot.getStartTime());
        assertEquals("10:00", slot.getEndTime());
    }
}
