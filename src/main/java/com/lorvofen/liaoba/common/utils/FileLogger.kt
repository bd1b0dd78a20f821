/*
 * Static helpers for logging to text files. createFile makes a file or directory, with its parent
 * directories, if the path does not exist yet; appendLine appends one entry to an existing regular
 * file. Errors are printed instead of thrown, and createFile returns the File even when creation
 * failed. Because of that, appendLine's existence check is what refuses a missing target. log is
 * an empty hook that runs after each successful write.
 */
package com.lorvofen.liaoba.common.utils

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

/**
 * 文件日志记录类
 */
class FileLogger {

    companion object {

        /**
         * 创建文件
         * @param filePath 路径
         * @param isDirectory 是否为目录
         * @return 根据文件的路径返回文件实例
         */
         fun createFile(filePath: String, isDirectory: Boolean): File {
            // An existing path is returned untouched, even if it is a directory when a file was
            // asked for, or the reverse.
            val targetFile = File(filePath)
            if (!targetFile.exists()) {
                try {
                    if(!isDirectory) {
                        val parentFile = targetFile.parentFile
                        // Parent directories are created first, because createNewFile fails when
                        // the parent directory is missing.
                        parentFile?.mkdirs()
                        targetFile.createNewFile()
                    } else {
                        targetFile.mkdirs()
                    }
                } catch(e: Exception) {
                    e.printStackTrace()
                }
            }
            return targetFile
        }

         fun log(info: String) {
        }

        /**
         * 将某一行的内容追加到文件的结尾处并换行
         * @param content 输出的内容
         * @param file 目标文件
         * @return 操作结果
         */
        fun appendLine(content: String, file: File): Boolean {
            // Nothing is created here: a missing path or a directory returns false, so call
            // createFile beforehand.
            if(!file.exists() || file.isDirectory) {
                return false
            }

            var bufferedWriter:  BufferedWriter? = null
            try {
                //BufferedWriter用于对文件进行写操作
                bufferedWriter = BufferedWriter(FileWriter(file, true))
                // Each entry is the content, a CRLF and then one more CRLF, so entries in the file
                // are separated by a blank line.
                bufferedWriter.write("$content\r\n")
                bufferedWriter.write("\r\n")
                bufferedWriter.flush()
                log(content)
            } catch(e: Exception) {
                e.printStackTrace()
                return false
            } finally {
                // Closed in finally, which also flushes any buffered text; a close error is only printed.
                try {
                    bufferedWriter?.close()
                } catch(e: Exception) {
                    e.printStackTrace()
                }
            }

            // Reached only when the write and flush succeeded; a failure while closing is printed
            // but still returns true.
            return true
        }
    }

}
