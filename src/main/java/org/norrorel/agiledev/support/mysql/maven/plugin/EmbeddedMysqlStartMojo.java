package org.norrorel.agiledev.support.mysql.maven.plugin;

import java.util.Map;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;

/**
 * Starts a server with a configured port.
 * @goal start
 * @phase process-test-resources
 */
public class EmbeddedMysqlStartMojo extends AbstractEmbeddedMysqlMojo {
    /**
     * The port that we should run the Mysql instance on.
     * @parameter expression="3306"
     */
    public int port;

    /**
     * user name
     * @parameter expression="root"
     */
    public String user;

    /**
     * password in cleartext
     *
     * @parameter expression="test"
     */
    public String password;

    /**
     * options of the embedded database
     *
     * @parameter 
     */
    private Map<String, String> databaseOptions;

    /**
     * @see org.apache.maven.plugin.Mojo#execute()
     */
    public void execute() throws MojoExecutionException, MojoFailureException {
        // Bound to process-test-resources, so the server starts before the test phase runs.
        // baseDir and dbname are inherited, and databaseOptions stays null when the POM configures
        // none.
        startDatabase(this.baseDir, this.port, this.dbname, user, password, databaseOptions);
    }

}
