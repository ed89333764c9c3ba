/*
 * Tests Crypto2 by a round trip: encoding must change the text, and decoding with the same
 * eight-character key must restore it while another key must not. A missing key, a seven-character
 * key, or input that is not Base64 gives null.
 */
package crypto;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Crypto2Test {

    @Test
    void encodeThenDecodeGivesTheTextBackWithTheSameKeyOnly() {
        Crypto2 crypto = new Crypto2("12345678");
        for (String text : new String[] {"secret", "a longer pass phrase, 2026"}) {
            String encoded = crypto.encodePWD(text);
            assertNotEquals(text, encoded);
            assertEquals(text, crypto.decodePWD(encoded));
            assertNotEquals(text, new Crypto2("87654321").decodePWD(encoded));
        }
    }

    @Test
    void shortKeyOrTextThatIsNoBase64GivesNull() {
        assertNull(new Crypto2().encodePWD("secret"));
        assertNull(new Crypto2("1234567").encodePWD("secret"));
        assertNull(new Crypto2("12345678").decodePWD("not Base64!"));
    }
}
