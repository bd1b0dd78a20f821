/*
 * Shows popups one at a time: setTasks replaces the queue, start shows the first, and each task's
 * dismissal calls showNext.
 */
package app.popup

import java.util.concurrent.LinkedBlockingDeque

class PopupManager{
    private val queue=LinkedBlockingDeque<PopupTask>()

    fun showNext(){
        if(queue.isNotEmpty()){
            val task=queue.pollFirst()
            task?.prepare()
            task?.show()
        }
    }

    fun setTasks(tasks:List<PopupTask>){
        queue.clear()
        queue.addAll(tasks)
    }

    fun start(){ showNext() }
}
