/*
 * Tests the Ktor example's full page, escaped view output and font 404, and checks that the Spring
 * example serves the stylesheet and fonts under a configured prefix. The expected page shows the
 * default link mode, the "static" prefix and the htmx head script.
 */
import example.SpringExample
import example.example
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.server.testing.testApplication
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.client.TestRestTemplate
import org.springframework.http.HttpStatus
import kotlin.test.assertContains
import kotlin.test.assertEquals

class KtorTest {
    @Test
    fun pages() = testApplication {
        application { example() }
        assertEquals(
            "<!DOCTYPE html><html><head><link rel=\"stylesheet\" href=\"/static/css/main.css\"><script src=\"/static/js/htmx.min.js\"></script></head>" +
                "<body><div><p>Hello from Kube</p><div class=\"dynamic-mobile\"><p>Only on mobile</p></div></div></body></html>",
            client.get("/").bodyAsText()
        )
        // "a%26b%3Cc" decodes to "a&b<c", which is escaped to "a&amp;b&lt;c". The view route
        // returns only the fragment, with no document wrapper.
        assertEquals("<div><p>a&amp;b&lt;c</p></div>", client.get("/view?name=a%26b%3Cc").bodyAsText())
        assertEquals(HttpStatusCode.NotFound, client.get("/static/font/none.woff2").status)
    }
}

/**
 * The property moves every resource route and every generated URL from "static" to "assets".
 */
@SpringBootTest(classes = [SpringExample::class], webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = ["kube.resources.prefix=assets"])
class SpringTest {
    @Test
    fun resources(@Autowired rest: TestRestTemplate) {
        // The prefix also reaches the font URLs inside the CSS.
        assertContains(rest.getForObject("/assets/css/main.css", String::class.java), "src:url(/assets/font/Roboto-Bold.woff2)")
        // A WOFF2 file begins with the signature "wOF2", which shows that real font bytes were
        // served.
        assertEquals("wOF2", String(rest.getForObject("/assets/font/Roboto-Regular.woff2", ByteArray::class.java), 0, 4))
        assertEquals(HttpStatus.NOT_FOUND, rest.getForEntity("/assets/font/none.woff2", String::class.java).statusCode)
    }
}
