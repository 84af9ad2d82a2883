/*
 * Checks that the mariadb client can reach port 3399 after the start goal and not after the stop
 * goal.
 */
package org.norrorel.agiledev.support.mysql.maven.plugin;

public class EmbeddedMysqlMojoTest {
    public void testStartThenStop() throws Exception {
        EmbeddedMysqlStartMojo start = new EmbeddedMysqlStartMojo();
        start.baseDir = new java.io.File("target/db");
        start.port = 3399;
        start.dbname = "shop";
        start.execute();
        ProcessBuilder client = new ProcessBuilder("mariadb", "-h127.0.0.1", "-P3399", "shop", "-e", "");
        assert client.start().waitFor() == 0;
        // A fresh instance works here because the database handle is static.
        new EmbeddedMysqlStopMojo().execute();
        assert client.start().waitFor() != 0;
    }
}
