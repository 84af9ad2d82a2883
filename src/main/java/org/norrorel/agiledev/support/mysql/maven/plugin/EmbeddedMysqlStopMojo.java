package org.norrorel.agiledev.support.mysql.maven.plugin;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;

/**
 * Stops the server
 *
 * @goal stop
 * @phase test
 */
public class EmbeddedMysqlStopMojo extends AbstractEmbeddedMysqlMojo {

    /**
     * @see org.apache.maven.plugin.Mojo#execute()
     */
    public void execute() throws MojoExecutionException, MojoFailureException {
        // Bound to the test phase, so this runs only after the start goal's earlier phase.
        stopDatabase();
    }

}
