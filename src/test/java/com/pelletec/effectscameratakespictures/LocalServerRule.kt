package com.pelletec.effectscameratakespictures

import api.HttpConfig
import localserver.LocalServer
import org.junit.rules.ExternalResource
import java.io.File
import java.nio.file.Files

/**
 * The local server of the app's backends for one test: started on a free loopback port and set as the app's
 * server before the test, stopped and unset after it.
 */
class LocalServerRule : ExternalResource() {

    private lateinit var server: LocalServer

    val port: Int get() = server.port

    override fun before() = start(LocalServer.start(0))

    /** Serves a copy of the server's data files that [edit] has changed, in place of the running server. */
    fun serve(edit: (File) -> Unit) {
        server.stop()
        val dir = Files.createTempDirectory("server-data").toFile()
        File("stubs/server-data").copyRecursively(dir)
        edit(dir)
        start(LocalServer.start(0, dir))
    }

    fun stop() = server.stop()

    override fun after() {
        server.stop()
        System.clearProperty(HttpConfig.SERVER_URL_PROPERTY)
    }

    private fun start(started: LocalServer) {
        server = started
        System.setProperty(HttpConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port}/")
    }
}
