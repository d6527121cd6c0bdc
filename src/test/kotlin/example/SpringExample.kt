/*
 * Minimal Spring Boot application that the Spring test starts on a random port.
 */
package example

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication

@SpringBootApplication
open class SpringExample

fun main(args: Array<String>) {
    runApplication<SpringExample>(*args)
}
